/*
 * Turns TimePicker changes into zero-padded HH:mm text (hour 9, minute 5 gives "09:05") and passes
 * it to onChanged.
 */
package app.util

import android.widget.TimePicker

class TimeChangeListener(private val onChanged: (String) -> Unit) :
    TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker, hour: Int, minute: Int) {
        val h = if (hour < 10) "0$hour" else "$hour"
        val m = if (minute < 10) "0$minute" else "$minute"
        onChanged("$h:$m")
    }
}
