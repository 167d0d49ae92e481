package cn.velteto.housekeeper.data.params

/**
 * @Description: 拉取活动相关参数
 *
 */
class FetchCustomerParam(
    val activityId: String? = null,
    val customerId: String? = null,
    val activityCustomerId: String? = null
)
