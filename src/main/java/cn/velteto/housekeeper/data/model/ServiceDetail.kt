/*
 * Holds one service record as mutable nullable fields plus image and complaint lists. It also
 * offers computed date views that replace a missing date with a fixed placeholder text.
 */
package cn.velteto.housekeeper.data.model

/**
 * providerId is the only non-null field here. The last six parameters default to null, so callers
 * may leave them out.
 */
data class ServiceDetail(
    var actualEndDate: String?,
    var actualStartDate: String?,
    var address: String?,
    var appointmentId: String?,
    var callbackInfo: String?,
    var confirmed: String?,
    var createdBy: String?,
    var customerName: String?,
    var customerPhone: String?,
    var customerSign: String?,
    var dateCreated: String?,
    var dateUpdated: String?,
    var district: String?,
    var expEndDate: String?,
    var expStartDate: String?,
    var id: String?,
    var providerId: String,
    var remark: String?,
    var rework:Boolean?,
    var status: String?,
    var updatedBy: String?,
    var operatorRemark: String?,
    var supervisorCallbackInfo: String? = null,
    var supervisorCallbackWay: String? = null,
    val serviceDetailImgs: List<Enclosure>? = null,
    val complaints: List<ComplainModel>? = null,
    val supervisorSignDistance: String? = null,
    val tagWeightRatio: String? = null
) {
    /**
     * This is recomputed on every read, so it reflects later changes to actualEndDate. Both null
     * and "" give the placeholder, so it never actually returns null.
     */
    val actualEndDateDealNull: String? get() = if (actualEndDate.isNullOrEmpty()) "暂无" else actualEndDate
    /**
     * The same null-or-empty rule is applied to actualStartDate.
     */
    val actualStartDateDealNull: String? get() = if (actualStartDate.isNullOrEmpty()) "暂无" else actualStartDate
    /**
     * The same rule is applied to expEndDate. expStartDate has no such view.
     */
    val expEndDateDealNull: String? get() = if (expEndDate.isNullOrEmpty()) "暂无" else expEndDate
}
