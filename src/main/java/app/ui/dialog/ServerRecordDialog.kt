/*
 * Lets the user choose the start and end times of a service record and returns both as "yyyy-MM-dd
 * HH:mm:ss" strings through TimeRangeListener. A duration in hours is read from the "duration"
 * argument. Picking a start time then fills the end time with the start plus that duration.
 * Tapping the end time opens the picker directly while it is empty, or a clear/change menu once it
 * has a value. Confirming requires a start time only, so the end string passed to the listener may
 * be empty.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.res.ClickUtils
import app.util.DateUtils
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ServerRecordDialog : BaseDialog() {

    lateinit var startTimeTv: TextView
    lateinit var endTimeTv: TextView
    /**
     * Read as hours: showStartTimePicker multiplies it by 3,600,000 to get milliseconds.
     */
    var duration: Float? = null
    var listener: TimeRangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var str: String? = arguments?.getString("duration")
        // Reset to 0 before parsing, so a missing, empty or unparsable value turns off the
        // automatic end time.
        duration = 0F
        if (!str.isNullOrEmpty()) {
            try {
                duration = str.toFloat()
            } catch (e: NumberFormatException) {
                showToast("服务时长格式错误")
            }
        }
        val dialog = Dialog(context!!, R.style.Translucent_NoTitle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_server_record, null)
        startTimeTv = view.findViewById<View>(R.id.start_time_tv) as TextView
        endTimeTv = view.findViewById<View>(R.id.end_time_tv) as TextView
        // Repeated clicks within 800 ms are ignored
        startTimeTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTimeMillis: Long = System.currentTimeMillis()
                // Each view's last click time is stored through ClickUtils. A view that implements
                // Checkable skips the time check.
                if (currentTimeMillis - ClickUtils.getLastClickTime(startTimeTv) > 800L || startTimeTv is Checkable) {
                    ClickUtils.setLastClickTime(startTimeTv, currentTimeMillis)
                    showStartTimePicker()
                }
            }
        })
        endTimeTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTimeMillis: Long = System.currentTimeMillis()
                if (currentTimeMillis - ClickUtils.getLastClickTime(endTimeTv) > 800L || endTimeTv is Checkable) {
                    ClickUtils.setLastClickTime(endTimeTv, currentTimeMillis)
                    showEndTimeOptions()
                }
            }
        })
        (view.findViewById<View>(R.id.ensure_btn) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var trim: String = startTimeTv.text.toString().trim()
                if (trim.isEmpty()) {
                    showToast("请选择开始时间")
                } else {
                    // Only the start time is validated, so the end time may be an empty string
                    // here.
                    listener?.onRangeSelected(trim, endTimeTv.text.toString().trim())
                    dismiss()
                }
            }
        })
        (view.findViewById<View>(R.id.cancel_btn) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        dialog.setContentView(view)
        // The content view gets the screen width minus 160 px in total and a wrap-content height,
        // and is centered.
        var layout: ViewGroup.LayoutParams = view.layoutParams
        layout.width = resources.displayMetrics.widthPixels - 160
        layout.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layout
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }

    fun showEndTimePicker() {
        TimePickerHelper().showTimePicker(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, clickView: View) {
                // The picker gives minutes only, so ":00" is appended to match the seconds format
                // that the computed end time uses.
                endTimeTv.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date) + ":00"
            }
        }, endTimeTv.text.toString(), true)
    }

    fun showEndTimeOptions() {
        if (endTimeTv.text.toString().trim().isEmpty()) {
            showEndTimePicker()
        } else {
            // Index 0 clears the end time and index 1 reopens the picker; any other index does
            // nothing.
            AlertDialog.Builder(context!!).setItems(arrayOf<String>("清空时间", "更改时间"), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (which != 0) {
                        if (which == 1) {
                            showEndTimePicker()
                        }
                    } else {
                        endTimeTv.text = ""
                    }
                }
            }).create().show()
        }
    }

    fun showStartTimePicker() {
        TimePickerHelper().showTimePicker(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, clickView: View) {
                var format: String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date) + ":00"
                startTimeTv.text = format
                // A null or zero duration leaves the end time unchanged.
                if (duration != null && duration != 0F) {
                    var formatDate = "yyyy-MM-dd HH:mm:ss"
                    // For example, a duration of 1.5 adds 5,400,000 ms, so a start of 09:30:00
                    // gives an end of 11:00:00. Fractions of a millisecond are dropped by toLong.
                    endTimeTv.text = DateUtils.formatMillis((DateUtils.parseDateToMillis(format, "yyyy-MM-dd HH:mm:ss").toLong() + (duration!! * 60F * 60F * 1000).toLong()).toString(), formatDate)
                }
            }
        }, startTimeTv.text.toString(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface TimeRangeListener {
        fun onRangeSelected(startTime: String, endTime: String)
    }
}
