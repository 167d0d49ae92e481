/*
 * Holds a name and username, both nullable and defaulting to null.
 */
package cn.velteto.housekeeper.data.model

class ManagerPhone (
    val name: String? = null,
    val username: String? = null

)
