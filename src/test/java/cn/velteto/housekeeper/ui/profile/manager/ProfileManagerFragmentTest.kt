package cn.velteto.housekeeper.ui.profile.manager

import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFragmentBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.profile.setting.SettingFragment
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.ui.login.LoginActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileManagerFragmentTest : AppTest() {

    @Test
    fun theManagerCentreShowsTheManagerAndOpensTheSupervisorVideoAndSettings() {
        val main = openBoard()
        val screen = openMenu(main, "MANAGER_CENTER") as ProfileManagerFragment
        val binding = DataBindingUtil.getBinding<ProfileFragmentBinding>(screen.requireView())!!
        waitUntil(what = "manager centre") { "主管回访要点" in screenOf(main) }
        assertTrue("王经理" in screenOf(main))

        binding.coverImageView.performClick()
        val video = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, video.component!!.className)
        assertTrue(video.getStringExtra("url")!!.endsWith("files/video-3.mp4"))

        clickBarRight(screen)
        assertTrue(currentFragment(main) is SettingFragment)
    }

    @Test
    fun loggingOutReturnsToLoginWithTheSessionCleared() {
        val main = openBoard()
        val centre = openMenu(main, "MANAGER_CENTER") as ProfileManagerFragment
        shadowOf(main).clearNextStartedActivities()

        centre.binding!!.appointButton.performClick()
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertNull(TokenStorage.token)
    }
}
