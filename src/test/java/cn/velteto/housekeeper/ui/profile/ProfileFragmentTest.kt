package cn.velteto.housekeeper.ui.profile

import androidx.databinding.DataBindingUtil
import app.databinding.FragmentProfileBinding
import app.databinding.ProfileBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.profile.setting.SettingFragment
import cn.velteto.housekeeper.ui.task.statistics.back
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListFragment
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.ui.login.LoginActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth

class ProfileFragmentTest : AppTest() {

    @Test
    fun myFiguresAndTheRowsThatOpenOrdersTheServiceStandardAndSettings() {
        val main = openBoard(HOUSEKEEPER)
        val screen = openMenu(main, "SERVER_CENTER") as ProfileFragment
        val binding = DataBindingUtil.getBinding<ProfileBinding>(screen.requireView())!!
        waitUntil(what = "my figures") { "李阿姨" in screenOf(main) }

        // The two training-video tiles show and open the first and the second video.
        waitUntil(what = "videos") { binding.titleText.text.toString() == "保洁服务规范" }
        assertEquals("厨房深度清洁", binding.subtitleText.text.toString())
        for ((tile, file) in listOf(binding.avatarImageLarge to "video-1.mp4", binding.qrImage to "video-2.mp4")) {
            tile.performClick()
            assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.endsWith("files/$file"))
        }

        for ((row, month) in listOf(binding.accountLayout to YearMonth.now().minusMonths(1), binding.infoLayout2 to YearMonth.now())) {
            row.performClick()
            idle()
            val orders = currentFragment(main) as OrderListFragment
            assertEquals(month.toString(), orders.requireArguments().getString("date"))
            assertEquals("201", orders.requireArguments().getString("housekeeperId"))
            back(main)
        }

        binding.updateText.performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://m.service.example/appointment/serviceStandard?app=app", page.getStringExtra("url"))

        clickBarRight(currentFragment(main))
        assertTrue(currentFragment(main) is SettingFragment)
    }

    @Test
    fun loggingOutReturnsToLoginWithTheSessionCleared() {
        val main = openBoard(HOUSEKEEPER)
        val profile = openMenu(main, "SERVER_CENTER") as ProfileFragment
        shadowOf(main).clearNextStartedActivities()

        DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.logoutButton.performClick()
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertNull(TokenStorage.token)
    }
}
