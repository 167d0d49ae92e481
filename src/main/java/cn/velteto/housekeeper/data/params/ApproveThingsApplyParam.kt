/*
 * Holds the values of one approval decision; every field is a nullable String that defaults to
 * null.
 */
package cn.velteto.housekeeper.data.params

class ApproveThingsApplyParam(
    val id: String? = null,
    // 审核数量
    val approveCount: String? = null,
    // 状态
    val status: String? = null,
    // 审批备注
    val approve_remark: String? = null,
    // 调出的仓库名称
    val fromWarehouse: String? = null
)
