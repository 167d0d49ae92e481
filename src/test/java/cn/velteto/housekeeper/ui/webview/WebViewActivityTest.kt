package cn.velteto.housekeeper.ui.webview

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityWebViewBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Section 13: a web page of the task board's menu opens, signed for the user, in the web screen. */
class WebViewActivityTest : AppTest() {

    @Test
    fun aWebMenuEntryLoadsItsSignedPageAndBackCloses() {
        val main = openBoard()
        boardReady(main)
        openMenu(main, server.url() + "h5/board")
        waitUntil(what = "web page") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val url = server.url() + "h5/board?xrole=approle&currentXProviderId=11&uid=1"
        assertEquals(url, intent.getStringExtra("url"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(views<WebView>(page.window.decorView).single()).lastLoadedUrl)
        DataBindingUtil.getBinding<ActivityWebViewBinding>(page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.backButton.performClick()
        assertTrue(page.isFinishing)
    }
}
