/*
 * Holds a user's profile; toProfile copies menus, permits and city from a LoginModelNew into this
 * instance in place.
 */
package cn.velteto.housekeeper.data.model

data class Profile(
    var name: String = "",
    var provider: String = "",
    var providerid: Int = 0,
    var providerType: String = "",
    var userid: Int = 0,
    var username: String = "",
    var city: String? = null,
    var permits: List<Permit>? = null,
    var menus: List<Permit>? = null
) {

    fun toProfile(lmn: LoginModelNew?) {
        // A null argument leaves every field unchanged.
        lmn ?: return
        menus = lmn.allMenus
        permits = lmn.allPermits
        // When lmn.profile is null, city keeps its previous value.
        lmn.profile?.let {
            city = it.city
        }

    }
}
