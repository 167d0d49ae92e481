package cn.velteto.housekeeper.data.params

/**
 * Only id and reason may be omitted; days and type stay strings.
 */
class AskForLeaveParam(
    // 假期id
    val id: String? = null,
    // 管家id
    val housekeeperId: String,
    // 开始时间
    val fromDate: String,
    // 结束时间
    val endDate: String,
    // 请假天数
    val days: String,
    // 请假类型 0:事假  1:病假  2:年休假  3:婚假
    val type: String,
    // 申请理由
    val reason: String? = null
)
