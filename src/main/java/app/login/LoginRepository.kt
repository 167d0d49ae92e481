/*
 * Builds LoginParams from the username and password, sends them to the v2 password login call and
 * returns its BaseModel result without inspecting it.
 */
package app.login

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LoginModelNew
import cn.velteto.housekeeper.data.params.LoginParams
import cn.velteto.housekeeper.data.retrofit.HttpManager

class LoginRepository(private val httpManager: HttpManager) {

    //第二版v2的接口  登录
    suspend fun loginByPassword(username: String, password: String): BaseModel<LoginModelNew> {
        val loginParams = LoginParams(username, password);
        // Nothing here catches an exception, so any exception the API call throws reaches the
        // caller's coroutine.
        return httpManager.api.loginByPasswordV2(loginParams)
    }

}
