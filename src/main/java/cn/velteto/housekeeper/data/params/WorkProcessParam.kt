/*
 * Holds an optional service detail id, image array and remark, all defaulting to null.
 */
package cn.velteto.housekeeper.data.params

class WorkProcessParam(
        serviceDetailId: String? = null,
        detailImgs : Array<String>? = null,
        remark: String? = null) {

    val serviceDetailId = serviceDetailId
    val detailImgs = detailImgs
    val remark = remark
}
