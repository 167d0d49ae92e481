package cn.velteto.housekeeper.data.model

/**
 * 权限
 * @property permitType 权限类型
 * @property permitGroup 权限
 */
data class Permit(
    var createdBy: Int? = null,
    var dateCreated: String? = null,
    var dateUpdated: String? = null,
    var icon: String? = null,
    var id: Int? = null,
    var parentPermitId: String? = null,
    var permitName: String = "",
    var permitOrder: Int? = null,
    var permitResource: String? = null,
    var permitType: String? = null,
    var status: String? = null,
    var updatedBy: Int? = null,
    var permitGroup: String? = null
)
