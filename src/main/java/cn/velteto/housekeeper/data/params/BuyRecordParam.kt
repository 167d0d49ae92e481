package cn.velteto.housekeeper.data.params

/**
 * Every field defaults to null; count, price and the yes/no flags are strings, not numbers or
 * booleans.
 */
class BuyRecordParam(
    // 用品id
    val housekeepMaterialId: String? = null,
    // 购买数量
    val count: String? = null,
    // 购买途径
    val way: String? = null,
    // 购买人
    val buyer: String? = null,
    // 购买日期
    val buyDate: String? = null,
    // 购买金额
    val price: String? = null,
    // 是否报销
    val isReimburse: String? = null,
    // 是否支付
    val isPay: String? = null,
    // 上传的购买凭证图片url
    val url: String? = null,
    // 备注
    val remark: String? = null,
    // 购买记录id
    val id: String? = null,
    // 仓库名称
    val warehouse: String? = null
)
