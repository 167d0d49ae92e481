/*
 * Courier record; all fields default to null, permitting no-argument construction.
 */
package cn.velteto.housekeeper.data.model

data class ExpressModel(
    val code: String? = null,
    //快递单号的类型
    val codeType: String? = null,
    //快递单号
    val codeValue: String? = null,
    val id: Int? = null,
    val orderNo: Int? = null
)
