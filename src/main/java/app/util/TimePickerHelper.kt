/*
 * Shows two kinds of time picker: a wheel picker from the pickerview library with a custom layout,
 * and an AlertDialog wrapping an Android TimePicker for hours and minutes. The wheel picker keeps
 * picker and lunarCheckView as fields because the layout's button handlers and the change listener
 * reach them after showTimePicker returns; each call replaces both fields. The spinner dialog
 * tracks the chosen time in a local variable that the confirm listener reads only when the button
 * is pressed.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import cn.velteto.housekeeper.R
import java.util.Calendar
import java.util.Date

class TimePickerHelper {

    private var picker: TimePickerView? = null
    private var lunarCheckView: TextView? = null

    /**
     * 显示时间选择器。
     *
     * @param context 当前 Context（Activity）
     * @param onTimeSelectListener 选中回调
     * @param initialTime 初始时间，格式 yyyy-MM-dd HH:mm:ss 或 null（使用当前时间）
     * @param isLunar 是否农历（默认 false）
     * @param visibleCount 可见的滚轮数量（1=年, 2=年月, 3=年月日, 4=年月日时, 5=年月日时分, 6=年月日时分秒），默认显示年月日时分
     * @param showCheckbox 是否显示"农历"复选框
     */
    fun showTimePicker(
        context: Context?,
        onTimeSelectListener: OnTimeSelectListener,
        initialTime: String? = null,
        isLunar: Boolean = false,
        visibleCount: Int? = null,
        showCheckbox: Boolean = true
    ) {
        // 根据 visibleCount 决定显示哪些滚轮
        // 滚轮顺序：年, 月, 日, 时, 分, 秒
        val type = if (visibleCount != null && visibleCount in 1..6) {
            val t = booleanArrayOf(false, false, false, false, false, false)
            for (i in 0 until visibleCount) {
                t[i] = true
            }
            t
        } else {
            booleanArrayOf(true, true, true, true, true, false)
        }

        // 解析初始时间
        val defaultCalendar = Calendar.getInstance()
        // The fixed offsets assume yyyy-MM-dd HH:mm:ss. A 19-character string with non-digit
        // fields throws NumberFormatException. Any other length keeps the current time.
        if (initialTime != null && initialTime.length == 19) {
            val year = initialTime.substring(0, 4).toInt()
            val month = initialTime.substring(5, 7).toInt() - 1 // Calendar 月份从 0 开始
            val day = initialTime.substring(8, 10).toInt()
            val hour = initialTime.substring(11, 13).toInt()
            val minute = initialTime.substring(14, 16).toInt()
            val second = initialTime.substring(17).toInt()
            defaultCalendar.set(year, month, day, hour, minute, second)
        }

        // 初始日期的星期文本
        val defaultDate = defaultCalendar.time
        val lunarText = DateUtils.weekdayName(defaultDate)
        val builder = TimePickerBuilder(context, onTimeSelectListener)
        // The cb_lunar label shows the weekday of whatever date the wheels currently show.
        builder.setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date) {
                // 更新星期显示
                lunarCheckView?.text = DateUtils.weekdayName(date)
            }
        })
        builder.setLayoutRes(R.layout.pickerview_custom_lunar, object : CustomListener {
            override fun customLayout(view: View) {
                view.findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener {
                    picker?.dismiss()
                }
                view.findViewById<TextView>(R.id.finish_tv)!!.setOnClickListener {
                    // returnData hands the wheels' current date to onTimeSelectListener before the
                    // picker closes.
                    picker?.returnData()
                    picker?.dismiss()
                }
                lunarCheckView = view.findViewById<TextView>(R.id.cb_lunar)
                lunarCheckView?.text = lunarText
                if (showCheckbox == false) {
                    lunarCheckView?.visibility = View.GONE
                }
            }
        })
        builder.setType(type)
        builder.setLunarCalendar(isLunar)
        builder.setDate(defaultCalendar)
        builder.setContentTextSize(20)

        picker = builder.build()
        picker?.show()
    }

    /**
     * 获取当前时间文本，格式 HH:mm
     */
    fun currentTimeText(): String {
        val cal = Calendar.getInstance()
        val h = cal.get(Calendar.HOUR_OF_DAY)
        val m = cal.get(Calendar.MINUTE)
        // Zero-pads both fields, so 7:03 gives "07:03".
        val hour = if (h < 10) "0$h" else "$h"
        val minute = if (m < 10) "0$m" else "$m"
        return "$hour:$minute"
    }

    /**
     * 显示时间选择弹窗（仅时分），24 小时制。
     */
    fun showTimeSpinnerDialog(context: Context?, callback: (String) -> Unit) {
        if (context == null) return

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.time_spinner, null)
        val timePicker = view.findViewById<TimePicker>(R.id.time_picker)!!
        val defaultText = currentTimeText()
        // Starts at the current time, so confirming without moving the wheels still returns a
        // value.
        var selectedTime = defaultText

        timePicker.setIs24HourView(true)
        timePicker.setOnTimeChangedListener(TimeChangeListener(
            onChanged = { selectedTime = it }
        ))

        // Cancel has a null listener and only dismisses. Confirm reads the latest selectedTime
        // through the lambda at click time and passes it to callback.
        AlertDialog.Builder(context)
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", ConfirmClickListener(callback, { selectedTime }))
            .create()
            .show()
    }
}
