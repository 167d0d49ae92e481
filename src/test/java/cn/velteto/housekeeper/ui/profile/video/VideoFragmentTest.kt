package cn.velteto.housekeeper.ui.profile.video

import androidx.databinding.DataBindingUtil
import app.databinding.FragmentProfileBinding
import app.databinding.ProfileFragmentBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VideoFragmentTest : AppTest() {

    @Test
    fun trainingVideosFromTheProfileOpenInTheWebView() {
        val main = openBoard(HOUSEKEEPER)
        val profile = openMenu(main, "SERVER_CENTER")
        val binding = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        waitUntil(what = "profile videos") { binding.viewModel!!.hasVideos.value == true }
        binding.cardTitleText.performClick()
        idle()
        val screen = currentFragment(main) as VideoFragment
        val videos = rows(loadedList(screen))
        assertEquals(listOf("保洁服务规范", "厨房深度清洁"), videos.map { visibleTexts(it).first() })
        clickRow(videos[1])
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("files/video-2.mp4"))
    }

    @Test
    fun theManagerCentreListsTheSupervisorVideos() {
        val main = openBoard()
        val centre = openMenu(main, "MANAGER_CENTER")
        val binding = DataBindingUtil.getBinding<ProfileFragmentBinding>(centre.requireView())!!
        binding.statesView.performClick()
        idle()
        val screen = currentFragment(main) as VideoFragment
        assertEquals(listOf("主管回访要点"), rows(loadedList(screen)).map { visibleTexts(it).first() })
    }
}
