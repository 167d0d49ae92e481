/*
 * Wraps the HttpManager API for code-based login. Requesting a code first checks that the phone is
 * registered, while both login calls pass their requests straight through.
 */
package cn.velteto.housekeeper.ui.login.code

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LoginModelNew
import cn.velteto.housekeeper.data.model.OneKeyLoginBean
import cn.velteto.housekeeper.data.params.CodeParam
import cn.velteto.housekeeper.data.params.LoginCodeParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class LoginWithCodeRepository(private val httpManager: HttpManager) {
    suspend fun requestCode(phoneNumber: String): BaseModel<String> {
        val result = httpManager.api.checkPhoneValidation(phoneNumber)
        if (result.isSuccessful()) {
            // Success with data true sends the code. With data false it returns a local 400 result
            // with a not-registered message and never requests a code.
            return if (result.data!!) {
                return httpManager.api.sendCode(CodeParam(phoneNumber))
            } else {
                BaseModel(400, "手机号码未注册", null)
            }
        } else {
            // A failed check keeps its code and message and has null data.
            return BaseModel(result.code, result.message, null)
        }
    }

    suspend fun loginWithCode(phone: String, code: String): BaseModel<LoginModelNew> {
        return httpManager.api.loginByCodeV2(LoginCodeParam(phone, code))
    }

    suspend fun oneKeyLogin(bean: OneKeyLoginBean): BaseModel<LoginModelNew> {
        return httpManager.api.oneKeyLoginV2(bean)
    }
}
