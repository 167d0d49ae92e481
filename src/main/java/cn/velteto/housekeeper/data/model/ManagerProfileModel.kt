/*
 * Data class of three nullable strings; equality compares all three.
 */
package cn.velteto.housekeeper.data.model

data class ManagerProfileModel(
    val headImg: String? = null,
    val balance: String? = null,
    val name: String? = null
)
