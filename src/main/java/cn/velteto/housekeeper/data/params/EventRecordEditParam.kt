package cn.velteto.housekeeper.data.params

/**
 * @Description: 事件管理编辑
 *
 */
class EventRecordEditParam(
    val id: String? = null,
    val housekeeperId: String? = null,
    val housekeeperName: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val description: String? = null,
    val remark: String? = null,
    val providerId: String? = null           //服务商
)
