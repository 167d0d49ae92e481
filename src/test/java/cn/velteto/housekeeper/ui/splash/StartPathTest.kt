package cn.velteto.housekeeper.ui.splash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentLoginWithCodeBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's start as a user goes through it; the README's start command runs it and shows its screens. */
class StartPathTest : AppTest() {

    @Test
    fun firstStartAsksConsentThenCodeLoginOpensTodaysTaskBoard() {
        server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = latestDialog() as AlertDialog
        assertTrue(privacy.isShowing)
        printScreen("first start", splash)
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { splash.isFinishing }
        val toLogin = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        printScreen("login", login)
        val form = DataBindingUtil.getBinding<FragmentLoginWithCodeBinding>(currentFragment(login).requireView())!!
        form.phoneEditText.setText(MANAGER)
        form.sendCodeButton.performClick()
        waitForToast("验证码已发送")
        form.codeEditText.setText("666666")
        form.loginButton.performClick()
        waitUntil(what = "main screen") { login.isFinishing }
        val toMain = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        waitUntil(what = "today's tasks") {
            views<RecyclerView>(main.window.decorView).any { (it.adapter?.itemCount ?: 0) > 0 }
        }
        printScreen("task board", main)
        // Umeng's SDK starts with its companion package there, so it shows no failure toast.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
    }
}
