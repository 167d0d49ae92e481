package cn.velteto.housekeeper.ui.webview

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentWebviewBinding
import androidx.navigation.fragment.findNavController
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.profile.ProfileFragment
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.todo.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Section 13: the in-app web screen, reached with the service centre's own action (nothing in the app takes it). */
class WebViewFragmentTest : AppTest() {

    @Test
    fun thePageOfItsArgumentsLoadsUnderItsTitleAndBackLeaves() {
        val main = openBoard()
        val url = server.url() + "h5/standard"
        openMenu(main, "SERVER_CENTER").findNavController().navigate(R.id.action_profileFragment_to_webViewFragment, bundleOf("url" to url, "title" to "服务标准"))
        idle()
        val screen = currentFragment(main) as WebViewFragment
        assertTrue("服务标准" in screenOf(main))
        assertEquals(url, shadowOf(views<WebView>(screen.requireView()).single()).lastLoadedUrl)
        press(DataBindingUtil.getBinding<FragmentWebviewBinding>(screen.requireView())!!.backButton)
        assertTrue(currentFragment(main) is ProfileFragment)
    }
}
