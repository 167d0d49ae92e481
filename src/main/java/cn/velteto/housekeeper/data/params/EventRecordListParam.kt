package cn.velteto.housekeeper.data.params

/**
 * @Description: 事件管理列表
 *
 */
class EventRecordListParam(
    val name: String? = null,                   //保姆查询
    val phone: String? = null,                  //手机号查询
    val startTime: String? = null,              //开始时间
    val endTime: String? = null,                 //结束时间
    val page: Int,
    val pageSize: Int
)
