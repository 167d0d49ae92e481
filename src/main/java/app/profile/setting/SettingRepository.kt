/*
 * Passes the bindWechat request straight to the HTTP manager's API and returns its response as is.
 */
package app.profile.setting

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class SettingRepository(private val httpManager: HttpManager) {

    suspend fun bindWechat() : BaseModel<String>  = httpManager.api.bindWechat()

}
