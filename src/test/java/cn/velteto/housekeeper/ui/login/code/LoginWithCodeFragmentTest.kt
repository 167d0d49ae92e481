package cn.velteto.housekeeper.ui.login.code

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentLoginWithCodeBinding
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The login screen's code and one-key paths; StartPathTest covers the plain code login. */
class LoginWithCodeFragmentTest : AppTest() {

    private fun loginScreen(): Pair<LoginActivity, FragmentLoginWithCodeBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return login to DataBindingUtil.getBinding(currentFragment(login).requireView())!!
    }

    @Test
    fun sendingACodeChecksThePhoneThenCountsDownOnTheButton() {
        val (_, form) = loginScreen()
        form.sendCodeButton.performClick()
        waitForToast("请输入手机号")
        form.phoneEditText.setText("13900000009")
        form.sendCodeButton.performClick()
        waitForToast("手机号码未注册")
        assertTrue(form.sendCodeButton.isEnabled)

        form.phoneEditText.setText(HOUSEKEEPER)
        form.sendCodeButton.performClick()
        waitForToast("验证码已发送")
        assertEquals("120S", form.sendCodeButton.text.toString())
        assertFalse(form.sendCodeButton.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(form.sendCodeButton.text.toString() in setOf("115S", "116S"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals("获取验证码", form.sendCodeButton.text.toString())
        assertTrue(form.sendCodeButton.isEnabled)
    }

    @Test
    fun codeLoginChecksItsInputAndStoresTheSession() {
        val (login, form) = loginScreen()
        form.loginButton.performClick()
        waitForToast("请输入用户名")
        form.phoneEditText.setText(HOUSEKEEPER)
        form.loginButton.performClick()
        waitForToast("请输入验证码")
        form.sendCodeButton.performClick()
        waitForToast("验证码已发送")
        form.codeEditText.setText("123456")
        form.loginButton.performClick()
        waitForToast("验证码错误")
        assertFalse(login.isFinishing)

        form.codeEditText.setText("666666")
        form.loginButton.performClick()
        waitUntil(what = "main screen") { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertTrue(!TokenStorage.token.isNullOrEmpty())
        assertEquals(listOf(HOUSEKEEPER, "李阿姨"), listOf(TokenStorage.profile!!.username, TokenStorage.profile!!.name))
    }

    @Test
    fun oneKeyLoginShowsTheOperatorsFailure() {
        val (login, form) = loginScreen()
        form.rootLayout.performClick()
        waitForToast("一键登录不可用，请使用其他方式登录")
        assertFalse(login.isFinishing)
    }
}
