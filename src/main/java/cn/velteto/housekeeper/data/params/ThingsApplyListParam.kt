/*
 * Holds optional warehouse, creator and status filters, each null unless passed in.
 */
package cn.velteto.housekeeper.data.params

class ThingsApplyListParam(
    warehouse: String? =null,
    createdBy: String? =null,
    status: String? =null
    ) {
    val warehouse = warehouse
    val createdBy = createdBy
    val status = status
}
