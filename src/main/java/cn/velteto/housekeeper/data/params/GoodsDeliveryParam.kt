package cn.velteto.housekeeper.data.params

/**
 * @Description: 发货请求参数实体
 *
 */
class GoodsDeliveryParam(
    private val orderIdList: List<String>,
    private val expressNo: String? = null,   //物流单号
    private val expressName: String
)
