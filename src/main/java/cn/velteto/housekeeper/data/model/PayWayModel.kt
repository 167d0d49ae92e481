/*
 * Plain holder of a typed code value linked to an order number.
 */
package cn.velteto.housekeeper.data.model

class PayWayModel(
    val code: String,
    val codeType: String,
    val codeValue: String,
    val id: String,
    val orderNo: String
)
