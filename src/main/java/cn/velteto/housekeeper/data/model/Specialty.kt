/*
 * A specialty entry; as a data class it compares and hashes by all seven fields, creator and date
 * fields included.
 */
package cn.velteto.housekeeper.data.model

data class Specialty(
    val id: String,
    val code: String,
    val codeValue: String,
    val createdBy: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val updatedBy: String? = null
)
