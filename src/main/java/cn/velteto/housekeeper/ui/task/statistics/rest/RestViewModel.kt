/*
 * Turns the leave records for a month into the cells of a month calendar. On success, buildDates
 * marks each day with the type of the leave covering it. It places blank leading cells for the
 * weekday of day 1 and pads the end to whole weeks. Then it publishes the cells together with the
 * original records.
 */
package cn.velteto.housekeeper.ui.task.statistics.rest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.statistics.rest.RestLeaveDataSource
import cn.velteto.housekeeper.data.model.RestLeave
import cn.velteto.housekeeper.data.model.RestLeaveModel
import cn.velteto.housekeeper.data.model.WorkDate
import cn.velteto.housekeeper.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RestViewModel(private val repository: RestLeaveDataSource) : BaseViewModel() {
    private val leaveData = MutableLiveData<RestLeaveModel>()
    val leaveModel: LiveData<RestLeaveModel> = this.leaveData

    fun getData(date: String, housekeeperId: String) {
        doRequestWithLoading({
            repository.getLeaveList2(date, housekeeperId)
        }) {
            buildDates(date, it)
        }
    }

    private fun buildDates(date: String, list: List<RestLeave>?) {
        val calendar = Calendar.getInstance()
        // date must hold a four-digit year at positions 0 to 3 and a two-digit month at 5 to 6, or
        // parsing throws. Calendar months are zero-based, hence month - 1.
        val year = date.substring(0, 4).toInt()
        val month = date.substring(5, 7).toInt()
        calendar.set(year, month - 1, 1, 0, 0, 0)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val targetYear = date.substring(0, 4)
        val targetMonth = date.substring(5, 7)
        // Day of the shown month -> type of the leave covering it
        val map = hashMapOf<Int, String?>()
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        list?.forEach {
            val fromDate = it.fromDate
            val endDate = it.endDate
            if(fromDate == null || endDate == null) {
                return@forEach
            }

            // Both dates get the same fixed layout, so year, month and day (positions 8 to 9) can
            // be cut out by position.
            val startDateStr = df.format(fromDate)
            val endDateStr = df.format(endDate)
            val startDay = startDateStr.substring(8, 10).toInt()
            val endDay = endDateStr.substring(8, 10).toInt()
            // Equal year-month prefixes mean the leave stays in one month, so its days are marked
            // from start to end inclusive. A later record overwrites an earlier one on shared
            // days.
            if(startDateStr.substring(0, 7) == endDateStr.substring(0, 7)) {
                for(i in startDay until endDay + 1) {
                    map[i] = it.type
                }
            } else {
                // Leave crossing months: starting in the shown month it runs to the month's end,
                // starting earlier it covers day 1 up to its end day
                if(startDateStr.substring(0, 4) >= targetYear && startDateStr.substring(5, 7) >= targetMonth) {
                    if(endDateStr.substring(0, 4) > targetYear || endDateStr.substring(5, 7) > targetMonth) {
                        for(i in startDay until maxDay + 1) {
                            map[i] = it.type
                        }
                    }
                } else {
                    // For a leave from the 28th of the month before to the 3rd, this marks days 1
                    // to 3.
                    for(i in 1 until endDay + 1) {
                        map[i] = it.type
                    }
                }
            }
        }
        val dates = arrayListOf<WorkDate>()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Blank cells before the weekday of the month's first day
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
        for(i in 0 until weekDay) {
            dates.add(WorkDate())
        }
        for(i in 1 until maxDay + 1) {
            dates.add(WorkDate(i, map[i]))
        }
        // The outer % 7 gives no padding when the last week is already full. With 3 leading blanks
        // plus 31 days there are 34 cells, so 1 blank is added to reach 35.
        val offset = (7 - dates.size % 7) % 7
        for(i in 0 until offset) {
            dates.add(WorkDate())
        }
        this.leaveData.value = RestLeaveModel(dates, list)
    }
}
