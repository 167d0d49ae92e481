/*
 * Shows one date held in a Calendar as yyyy-MM-dd, with a label when it equals today, yesterday or
 * tomorrow. The user can move the date by a day with the two arrow icons or pick one in a
 * DatePickerDialog. Every change path updates the calendar, redraws the text through
 * getCurrentDateStr and then passes the plain string from getDateStr to onDateChanged. The arrow
 * and text clicks check ClickUtils timestamps, so repeated taps are throttled.
 */
package cn.velteto.housekeeper.widgets

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.DateSwitchBinding
import app.res.ClickUtils
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSwitchView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding: DateSwitchBinding
    /**
     * The shown date; it starts at the current moment and every navigation method changes it in
     * place.
     */
    private val calendar = Calendar.getInstance()
    private val todayStr: String
    private val tomorrowStr: String
    private val yesterdayStr: String

    var onDateChanged: ((String) -> Unit)? = null

    init {
        binding = DateSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        // The three reference strings are taken only once, here, so the today, yesterday and
        // tomorrow labels refer to the day the view was created, not to the current day.
        todayStr = DateUtils.todayDate()
        tomorrowStr = DateUtils.tomorrowDate()
        yesterdayStr = DateUtils.yesterdayDate()
        binding.dateText.text = getCurrentDateStr()

        // clicks within 800 ms of the last accepted one are ignored, except on checkable views
        binding.nextIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 800L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                (it as AppCompatImageView)
                decrementDay()
            }
        }
        binding.previousIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 800L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                (it as AppCompatImageView)
                incrementDay()
            }
        }
        binding.dateText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 800L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                (it as TextView)
                openDatePicker()
            }
        }
    }

    /**
     * Formats the calendar and appends a Chinese label only on an exact string match with one of
     * the reference dates; any other date gets no suffix.
     */
    private fun getCurrentDateStr(): String {
        val weekString = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var date = weekString.format(calendar.time)
        if (date == todayStr) {
            date += "(今天)"
        } else if(date == yesterdayStr){
            date += "(昨天)"
        } else if(date == tomorrowStr){
            date += "(明天)"
        }
        return date
    }

    fun openDatePicker(
    ) {
        // The picker reports a zero-based month, as Calendar.MONTH expects, so the value is set
        // unchanged.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.dateText.text = getCurrentDateStr()
            onDateChanged?.invoke(getDateStr())
        }
        DatePickerDialog(
            context, dateSetListener,
            // open the dialog at the currently shown date
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The plain date without a label; this is the value passed to onDateChanged.
     */
    fun getDateStr(): String{
        val weekString = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = weekString.format(calendar.time)
        return date
    }

    fun incrementDay() {
        // Calendar is lenient by default, so an out-of-range day rolls over: January 31 plus one
        // becomes February 1.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
        binding.dateText.text = getCurrentDateStr()
        onDateChanged?.invoke(getDateStr())
    }

    fun decrementDay() {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        binding.dateText.text = getCurrentDateStr()
        onDateChanged?.invoke(getDateStr())
    }
}
