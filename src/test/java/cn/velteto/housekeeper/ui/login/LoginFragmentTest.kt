package cn.velteto.housekeeper.ui.login

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFragmentBinding
import app.res.ResourceIds
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.code.LoginWithCodeFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Password login, reached from the code login screen's "password" link. */
class LoginFragmentTest : AppTest() {

    private fun clickOnScreen(login: LoginActivity, id: Int) {
        currentFragment(login).requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passwordLoginChecksItsInputThenOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        clickOnScreen(login, ResourceIds.sign_with_pass)
        assertTrue(currentFragment(login) is LoginFragment)
        clickOnScreen(login, ResourceIds.bar_back)
        assertTrue(currentFragment(login) is LoginWithCodeFragment)
        clickOnScreen(login, ResourceIds.sign_with_pass)
        val form = DataBindingUtil.getBinding<LoginFragmentBinding>(currentFragment(login).requireView())!!

        form.loginButton.performClick()
        waitForToast("用户名不能为空")
        form.etAccount.setText(MANAGER)
        form.loginButton.performClick()
        waitForToast("密码不能为空")
        form.etPwd.setText("654321")
        form.loginButton.performClick()
        waitForToast("用户名或密码错误")
        assertFalse(login.isFinishing)

        form.etPwd.setText(PASSWORD)
        form.loginButton.performClick()
        waitUntil(what = "main screen") { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertEquals(MANAGER, TokenStorage.profile!!.username)
    }
}
