/*
 * Drives a login screen that signs in either with a phone number plus an SMS code or through the
 * SecVerify one-key flow. The view binds userName and code, and reads the button state derived
 * from countdown. initDeviceSetup should run first, because it fills deviceUuid, which the one-key
 * request sends, and it prepares SecVerify's UI and pre-verification. Both login paths store the
 * returned token and user data in TokenStorage, then post true on loginResultView. Validation and
 * error messages go out through toastMessage from BaseViewModel.
 */
package cn.velteto.housekeeper.ui.login.code

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.util.DeviceIdUtil
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.OneKeyLoginBean
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.ui.BaseViewModel
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginWithCodeViewModel(private val repository: LoginWithCodeRepository) : BaseViewModel() {

    val userName = MutableLiveData<String>()
    val code = MutableLiveData<String>()

    /**
     * Kept private and mutable so that only this ViewModel can post results; the view gets the
     * read-only loginResultView.
     */
    private val loginResult = MutableLiveData<Event<Boolean>>()
    val loginResultView: LiveData<Event<Boolean>> = loginResult


    /**
     * Seconds left before another code may be requested. It starts at 0, so the send button is
     * enabled and shows the default label.
     */
    val countdown = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * For example, a countdown of 45 gives "45S", and 0 gives the default label.
     */
    val codeButtonText: LiveData<String> = Transformations.map(countdown, CountdownTextMapper)

    /**
     * True only at exactly 0, so sending stays disabled while a countdown runs.
     */
    val canSendCode: LiveData<Boolean> = Transformations.map(countdown, IsZeroMapper)

    /**
     * Stays null until initDeviceSetup runs, and is sent as it is inside OneKeyLoginBean.
     */
    private var deviceUuid: String? = null

    fun preVerify() {
        SecVerify.preVerify(PreVerifyCallback())
    }

    fun configureOneKeyUi() {
        val uiSettings = UiSettings.Builder()
            .setImmersiveTheme(true)
            .setImmersiveStatusTextColorBlack(true)
            .setSwitchAccHidden(true)
            .setCheckboxDefaultState(true)
            .setNavCloseImgId(R.drawable.ic_back_dark)
            .setLoginBtnImgId(R.drawable.circle_button_pressed)
            .setLoginBtnTextSize(R.dimen.one_key_login_text_size)
            .setLoginBtnTextColorId(R.color.white)
            .setCheckboxImgId(R.drawable.select_check_bg)
            .setAgreementColorId(R.color.colorPrimary)
            .setAgreementTextSize(12)
            .build()
        SecVerify.setUiSettings(uiSettings)
    }

    fun initDeviceSetup() {
        // 初始化一次 获取后续都使用同一个
        deviceUuid = PreferenceManager.getUUID(getApplication<Application>())
        // A missing or empty stored value means no id has been saved yet. One is derived from the
        // device and persisted, so later calls read back the same id.
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = DeviceIdUtil.getDeviceId(getApplication<Application>())
            PreferenceManager.setUUID(getApplication<Application>(), deviceUuid!!)
        }

        // The UI settings are applied before pre-verification, which makes both ready for
        // doOneKeyLogin.
        configureOneKeyUi()
        preVerify()
    }

    fun doLogin() {
        // Only the first missing field is reported, and no request is sent.
        if (userName.value.isNullOrEmpty()) {
            toastMessage.value = Event("请输入用户名")
            return
        }
        if (code.value.isNullOrEmpty()) {
            toastMessage.value = Event("请输入验证码")
            return
        }

        viewModelScope.launch {
            try {
                showLoading()
                // Both fields were checked as non-empty above, which the !! rely on.
                val response = repository.loginWithCode(userName.value!!, code.value!!)
                hideLoading()
                if (response.isSuccessful()) {
                    // A success response still needs both token and profile. Without either, the
                    // screen shows a toast and loginResult is left unset.
                    if (response.data?.token != null && response.data?.profile != null) {
                        TokenStorage.token = response.data!!.token
                        TokenStorage.setUserData(
                            HouseKeeperApplication.instance.applicationContext,
                            response.data!!
                        )
                        loginResult.value = Event(true)
                    } else {
                        showToast("无用户信息")
                    }
                } else {
                    toastMessage.value = Event(response.message)
                }
            } catch (ex: Exception) {
                hideLoading()
                toastMessage.value = Event("网络异常，请重试")
            }
        }
    }

    fun doOneKeyLogin() {
        // Loading starts before the SDK flow. Failure, choosing another login method and
        // cancelling each hide it in their callbacks.
        showLoading()
        SecVerify.verify(object : VerifyCallback() {
            override fun onFailure(e: VerifyException) {
                e.message?.let { showToast(it) }
                e.printStackTrace()
                hideLoading()

            }

            override fun onOtherLogin() {
                hideLoading()
            }

            override fun onUserCanceled() {
                hideLoading()
            }

            override fun onComplete(data: VerifyResult) {
                // The operator tokens and deviceUuid are sent to the server. The lambdas after the
                // request handle the returned data, an error message and an exception, in that
                // order.
                doRequestDealConditions({
                    repository.oneKeyLogin(
                        OneKeyLoginBean(
                            deviceUuid,
                            data.token,
                            data.opToken,
                            data.operator
                        )
                    )
                }, {
                    // A null result is treated as a failure and shows a toast instead of logging
                    // in.
                    it?.let {
                        TokenStorage.token = it.token
                        TokenStorage.setUserData(
                            HouseKeeperApplication.instance.applicationContext,
                            it
                        )
                        loginResult.value = Event(true)
                    } ?: showToast("数据异常")
                }, {
                    showToast(it)
                    hideLoading()
                }, {
                    showToast(it.message ?: "")
                    hideLoading()
                })
            }
        })
    }

    fun getLoginCode() {
        if (userName.value.isNullOrEmpty()) {
            toastMessage.value = Event("请输入手机号")
            return
        }
        viewModelScope.launch {
            try {
                val response = repository.requestCode(userName.value!!)
                if (response.isSuccessful()) {
                    // After a successful request, sending is locked for 120 seconds. For example,
                    // three ticks later the value is 117, shown as "117S". At 0 the button is
                    // enabled again.
                    countdown.value = 120
                    // Runs as a child coroutine, so the toast below is posted at once rather than
                    // after the countdown ends.
                    launch {
                        while (countdown.value!! > 0) {
                            delay(1000)
                            countdown.value = countdown.value!! - 1
                        }
                    }
                    toastMessage.value = Event("验证码已发送")
                } else {
                    toastMessage.value = Event(response.message)
                }
            } catch (e: Exception) {
                // The countdown stays at 0 on failure, so the user can ask again immediately.
                toastMessage.value = Event("网络异常，请重试")
            }
        }
    }
}
