/*
 * Shows a label and a clickable time field; a click opens either a date dialog or a date-and-time
 * picker, chosen by an XML mode attribute, and the chosen value is formatted, shown and passed to
 * onItemSelected. The time property reads the shown text and, when set, also notifies
 * onItemSelected.
 */
package cn.velteto.housekeeper.widgets.common

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.AppStyleables
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import com.bigkoo.pickerview.listener.OnTimeSelectListener as OnDateTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CommonTimeSelectView(
    context: Context?,
    attrs: AttributeSet?
): RelativeLayout(context, attrs)
{
    private val labelView: TextView
    private val timeView : TextView
    var onItemSelected: ((String) -> Unit)? = null

    init
    {
        // 获取自定义 XML 属性
        val typedArray = context!!.obtainStyledAttributes(attrs, AppStyleables.CommonTimeSelectView)
        val label = typedArray.getString(1)
        val hint = typedArray.getString(0)
        // 获取自定义的选择模式（日期或日期时间）
        val mode = typedArray.getInt(2, TimeMode.DATE.ordinal)
        typedArray.recycle()

        val view = View.inflate(context, R.layout.item_common_time_select, this)

        with(view) {
            this@CommonTimeSelectView.timeView = findViewById(R.id.time_tv)!!
            this@CommonTimeSelectView.labelView = findViewById(R.id.label_tv)!!
        }

        with(this.labelView) {
            text = label
        }

        timeView.hint = hint

        // 点击事件处理
        timeView.setOnClickListener {
            // Any value other than DATE's ordinal, not only TIME's, opens the date-and-time
            // picker.
            when (mode) {
                TimeMode.DATE.ordinal -> showDatePickerDialog(context)
                else -> showDateTimePicker(context)
            }
        }
    }

    private fun showDatePickerDialog(context: Context?)
    {
        // The dialog starts at the current day.
        val calendar = Calendar.getInstance()
        // DatePickerDialog months are zero-based, so month 0 and day 5 give the suffix -01-05
        // after adding one and zero-padding.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val selectedDate = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", dayOfMonth)}"
            timeView.text = selectedDate
            onItemSelected?.invoke(selectedDate)
        }
        DatePickerDialog(
            context!!, listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showDateTimePicker(context: Context?)
    {
        TimePickerHelper().showTimePicker(context, OnDateTimeSelectListener { date, _ ->
            // 设置 TextView 显示的日期和时间
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // Formats with the fixed pattern yyyy-MM-dd HH:mm:ss, so the date part matches the
            // date dialog's output.
            val dateStr = dateFormat.format(date)
            timeView.text = dateStr
            onItemSelected?.invoke(dateStr)
        })
    }

    var time: String
        get() {
            return timeView.text.toString()
        }
        set(date) {
            timeView.text = date
            // Unlike a plain text assignment, setting time programmatically also fires
            // onItemSelected.
            onItemSelected?.invoke(date)
        }

    // 用于选择日期或日期时间的枚举
    enum class TimeMode {
        TIME, // 日期时间
        DATE       // 日期
    }
}
