package cn.velteto.housekeeper.data.params

/**
 * @Description: 服务结束请求实体
 *
 */
class EndServiceParam(
    val serviceDetailId: String,
    val location: String? = null,
    var imageList: List<String>? = null
)
