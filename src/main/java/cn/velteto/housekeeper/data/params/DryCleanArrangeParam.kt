/*
 * Holds an appointment id, start date, label and a nullable housekeeper id list, which callers
 * must pass explicitly.
 */
package cn.velteto.housekeeper.data.params

class DryCleanArrangeParam(
    // 预约id
    val appointmentId: String,
    // 然后选择到场时间参数
    val startDate: String,
    // 选择的管家
    val housekeeperIds: List<String>?,
    // 移动转场开始时间,
    val label: String
)
