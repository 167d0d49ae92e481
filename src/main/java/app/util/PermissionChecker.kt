/*
 * Returns true only when a profile is stored and one of its permits has a permitResource equal to
 * the Authority constant's name. A missing profile or permit list gives false.
 */
package app.util

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.utils.Authority

class PermissionChecker {
    companion object {
        fun hasAuthority(auth: Authority): Boolean {
            val profile = TokenStorage.profile
            return profile?.permits?.any { auth.name == it.permitResource } ?: false
        }
    }

}
