/*
 * Holds a token, a Profile and two Permit lists, all nullable with null defaults.
 */
package cn.velteto.housekeeper.data.model

class LoginModelNew(
    val token: String? = null,
    val profile: Profile? = null,
    val allPermits: List<Permit>? = null,
    val allMenus: List<Permit>? = null

)
