/*
 * Holds the login token and user profile in memory and mirrors them to preferences through
 * UserInfoPreferenceManager. Every token change goes through updateToken, so HeaderInterceptor
 * always holds the same token as this class. loadData restores both values from preferences,
 * setUserData saves a fresh login, and exitLogin clears both the memory and the stored data.
 */
package cn.velteto.housekeeper.data

import android.content.Context

import app.util.PermissionChecker

import cn.velteto.housekeeper.data.model.LoginModelNew
import cn.velteto.housekeeper.data.model.Profile
import cn.velteto.housekeeper.data.retrofit.HeaderInterceptor
import cn.velteto.housekeeper.data.source.UserInfoPreferenceManager
import cn.velteto.housekeeper.utils.Authority

class TokenStorage {

    companion object {
        var token: String? = null
        var profile: Profile? = null

        private fun updateToken(token: String?) {
            this.token = token
            HeaderInterceptor.token = token
        }

        fun exitLogin(context: Context) {
            updateToken(null)
            this.profile = null
            UserInfoPreferenceManager.clearLoginData(context)
        }

        fun isManager(): Boolean = PermissionChecker.hasAuthority(Authority.SHOW_DETAIL)

        fun loadData(context: Context) {
            updateToken(UserInfoPreferenceManager.getToken(context))
            profile = UserInfoPreferenceManager.getProfile(context)
        }

        fun setUserData(context: Context, data: LoginModelNew) {
            updateToken(data.token)
            profile = data.profile
            // Permits and menus from the login payload are copied onto the profile before saving;
            // a null profile is saved without them.
            profile?.let {
                it.permits = data.allPermits
                it.menus = data.allMenus
            }
            UserInfoPreferenceManager.updateInfo(context, token, profile)
        }

        fun updateProfile(context: Context, profile: Profile?) {
            this.profile = profile
            UserInfoPreferenceManager.updateProfile(context, profile)
        }

        fun updateProfile(context: Context, lmn: LoginModelNew) {
            // The return value is discarded, so only changes toProfile makes to the current
            // profile get saved; with no profile loaded, null is written.
            profile?.toProfile(lmn)
            UserInfoPreferenceManager.updateProfile(context, profile)
        }
    }
}
