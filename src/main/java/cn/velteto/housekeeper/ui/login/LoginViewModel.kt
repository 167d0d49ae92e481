/*
 * Checks the entered credentials, then calls the password login on a coroutine. On success it
 * stores the returned token and user data. It publishes the outcome through loginResult and toast
 * events.
 */
package cn.velteto.housekeeper.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.LoginRepository
import app.res.Event
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.ui.BaseViewModel

class LoginViewModel(private val repository: LoginRepository) : BaseViewModel() {
    var userName = MutableLiveData<String>()
    var passWord = MutableLiveData<String>()
    /**
     * Private so only this class emits results, while views read the read-only loginResult.
     */
    private var mutableLoginResult = MutableLiveData<Boolean>()

    val loginResult: LiveData<Boolean> = mutableLoginResult

    fun doLogin() {
        // A null or blank field stops here with a message and no network call, and the later !!
        // relies on these checks.
        if (userName.value.isNullOrBlank()) {
            toastMessage.value = Event("用户名不能为空")
            return
        }
        if (passWord.value.isNullOrBlank()) {
            toastMessage.value = Event("密码不能为空")
            return
        }
        viewModelScope.launch {
            try {
                showLoading()
                val result = repository.loginByPassword(userName.value!!, passWord.value!!)
                // Loading is hidden before the result is inspected and again in the catch, so it
                // is hidden whether the call returns or throws.
                hideLoading()
                if (result.isSuccessful()) {

                    result.data!!.let {
                        // The token and user data are stored before loginResult becomes true, so
                        // success observers already find them in TokenStorage.
                        TokenStorage.token = it.token
                        TokenStorage.setUserData(
                            HouseKeeperApplication.instance.applicationContext,
                            it)

                    }
                    mutableLoginResult.value = true
                } else {
                    mutableLoginResult.value = false
                    toastMessage.value = Event(result.message)
                }
            } catch (e: Exception) {

                toastMessage.value = Event("网络异常，请重试")
                hideLoading()
                e.printStackTrace()
            }
        }
    }
}
