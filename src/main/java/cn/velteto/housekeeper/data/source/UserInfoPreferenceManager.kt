package cn.velteto.housekeeper.data.source

import android.content.Context
import android.content.SharedPreferences

import cn.velteto.housekeeper.data.model.Profile

import com.google.gson.Gson

const val PROFILE = "profile"
const val TOKEN = "token"

class UserInfoPreferenceManager {

    companion object {
        private val gson = Gson()

        private fun preference(context: Context): SharedPreferences {
            return context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        }

        private fun edit(context: Context): SharedPreferences.Editor {
            return preference(context).edit()
        }

        /**
         * Does nothing unless both values are present, so a partial login never overwrites stored
         * data.
         */
        fun updateInfo(context: Context, token: String?, profile: Profile?) {
            if (token == null || profile == null) {
                return
            }
            // These are two separate blocking commits, so the token can be stored even if the
            // profile write fails.
            edit(context).putString(TOKEN, token).commit()
            edit(context).putString(PROFILE, gson.toJson(profile)).commit()
        }

        fun updateProfile(context: Context, profile: Profile?) {
            edit(context).putString(PROFILE, gson.toJson(profile)).commit()
        }

        fun clearLoginData(context: Context) {
            // Writing null removes each key, so getToken and getProfile return null afterwards.
            edit(context).putString(TOKEN, null).commit()
            edit(context).putString(PROFILE, null).commit()
        }

        fun getToken(context: Context): String? {
            return preference(context).getString(TOKEN, null)
        }

        fun getProfile(context: Context): Profile? {
            preference(context).getString(PROFILE, null)?.let {
                return gson.fromJson(it, Profile::class.java)
            }
            return null
        }

        /**
         * The raw phone number is the key, and it shares this file with TOKEN and PROFILE.
         */
        fun getProviderId(context: Context, phone: String): String? {
            return preference(context).getString(phone, null)
        }

        fun setProviderId(context: Context, phone: String, providerId: String) {
            edit(context).putString(phone, providerId).commit()
        }
    }
}
