/*
 * On any dialog button click, reads selectedTime at that moment and passes the result to listener.
 */
package app.util

import android.content.DialogInterface

class ConfirmClickListener(
    private val listener: (String) -> Unit,
    private val selectedTime: () -> String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener(selectedTime())
    }
}
