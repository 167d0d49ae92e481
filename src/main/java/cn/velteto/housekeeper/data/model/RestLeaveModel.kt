package cn.velteto.housekeeper.data.model

/**
 * 请假，补班数据,包含工作日期，和请假，补班列表
 */
data class RestLeaveModel(
    val dateList: List<WorkDate>? = null,
    val detailList: List<RestLeave>? = null) {



}
