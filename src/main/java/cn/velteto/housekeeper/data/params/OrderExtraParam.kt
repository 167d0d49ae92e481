package cn.velteto.housekeeper.data.params

/**
 * @Description: 订单额外派单请求实体
 *
 */
class OrderExtraParam(
    val orderId: String,
    val mediaList: ArrayList<String>
)
