package cn.velteto.housekeeper.data.params

/**
 * Only name, phone and requirementCatalog are required; every other field defaults to null.
 */
class CreateCustomerRequirementParam(
    // 客户姓名
    val name: String,
    // 客户电话
    val phone: String,
    // 客户地址
    val address: String? = null,
    // 需求目录id
    val requirementCatalog: String,
    // 需求目录值
    val catalogValue: String? = null,
    // 需求状态
    val requirementStatus: String? = null,
    // 跟进时间
    val followTime: String? = null,
    // 备注
    val remark: String? = null,
    // 城市
    val city: String? = null
)
