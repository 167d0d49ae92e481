package cn.velteto.housekeeper.data.params

/**
 *业务经理服务信息填写接口对应参数
 */
class DryCleanOptionParam (
    // 干洗service详细信息对应id
    val serviceDetailId: String,
    // 费用备注
    val remark: String? = null,
    // 地址补充
    val location: String? = null,
    // 拍摄照片，已经处理过的，可能为空
    var detailImgs: List<String>? = null,
    // 客户签字
    var customerSign: String? = null
)
