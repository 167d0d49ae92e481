/*
 * Holds one leave entry: a name, plus start and end dates with their weekdays.
 */
package cn.velteto.housekeeper.data.model

data class LeaveManage(
    val name: String? = null,

    val startDate: String? = null,

    val startWeekDay: String? = null,

    val endDate: String? = null,

    val endWeekDay: String? = null,
)
