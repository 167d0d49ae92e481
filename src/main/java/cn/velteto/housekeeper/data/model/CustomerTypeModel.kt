/*
 * Data class of three nullable string lists, each defaulting to null.
 */
package cn.velteto.housekeeper.data.model

data class CustomerTypeModel(
    val firstAppointment: List<String>? = null,
    val homeClean: List<String>? = null,
    val homeCleanCard: List<String>? = null
)
