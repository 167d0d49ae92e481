/*
 * Holds one status code with its descriptive codeValue. It is not a data class, so instances
 * compare by reference.
 */
package cn.velteto.housekeeper.data.model

class AppointStatusModel (
    val code: String,
    val codeType: String,
    /**
     * 状态描述
     */
    val codeValue: String,
    val id: String,
    val orderNo: String
)
