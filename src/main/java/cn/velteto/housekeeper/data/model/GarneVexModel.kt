/*
 * Turns one housekeeper's raw time entries into sorted display ranges for TimeArrangeView. Call
 * createTimeList before reading list, which stays null until then. Times come from fixed character
 * positions in the timestamp strings.
 */
package cn.velteto.housekeeper.data.model

import cn.velteto.housekeeper.widgets.TimeArrangeView

data class GarneVexModel(
    val houseKeeperId: String,
    val houseKeeperName: String,
    val schedulingTime: String?,
    val defaultTime: String?,
    val houseKeeperTimeDetailDtoList: ArrayList<TimeArea>?,
    val workStartTime: String,
    val workEndTime: String) {
    var list: List<TimeArrangeView.TimeRange>? = null

    fun getStartTime(): String {
        // Takes characters 11 through 15, the hour and minute, so workStartTime must have at least
        // 16 characters.
        return workStartTime.substring(11,16)
    }

    fun getEndTime(): String {
        return workEndTime.substring(11,16)
    }

    fun createTimeList() {
        val timeList = houseKeeperTimeDetailDtoList?.map {

            val startStr = it.startTime.substring(11,16)
            val endStr = if (it.endTime.isNullOrEmpty()) "" else it.endTime.substring(11,16)
            // without an end time the range is shown as two hours long
            val pair = if (endStr.isEmpty()) true.to(startStr.split(":").let {
                // Adds 2 to the hour, so a start of "09:30" gives "11:30". The true flag marks a
                // missing end.
                arrayOf(it[0].toInt().plus(2),it[1]).joinToString(separator = ":")
            }) else false.to(endStr)
            // Unknown type strings map to UN_USED whatever the end time is.
            val type = when(it.type) {
                "DEFAULT" -> {
                    if(pair.first) TimeArrangeView.RangeType.NO_END_DEFAULT else TimeArrangeView.RangeType.DEFAULT
                }
                "SCHEDULE" -> {
                    if(pair.first) TimeArrangeView.RangeType.NO_END else TimeArrangeView.RangeType.ARRANGED
                }
                else -> TimeArrangeView.RangeType.UN_USED
            }

            TimeArrangeView.TimeRange(startStr, pair.second, type)

        }?.toMutableList()
        list = timeList
        // list refers to this same mutable list, so sorting by start string here also reorders
        // list.
        if(timeList?.size ?: 0 > 1) {
            timeList?.sortBy {it.startTime}
        }
    }
    class TimeArea(
        val startTime: String,
        val endTime: String?,
        val type: String)
}
