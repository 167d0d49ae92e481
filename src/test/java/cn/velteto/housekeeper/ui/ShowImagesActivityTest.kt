package cn.velteto.housekeeper.ui

import androidx.databinding.DataBindingUtil
import app.databinding.HealthCodeManagerBinding
import app.databinding.ToolBarPagerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.todo.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Section 13: a housekeeper's health code and travel card paged through full screen, from the health-code list. */
class ShowImagesActivityTest : AppTest() {

    @Test
    fun theTravelCardOpensAfterTheHealthCodeAndPagesBack() {
        val main = openBoard()
        boardReady(main)
        val row = rows(loadedList(openMenu(main, "HEALTH_CODE"))).first { "李阿姨" in visibleTexts(it) }
        DataBindingUtil.getBinding<HealthCodeManagerBinding>(row)!!.fourthImage.performClick()
        waitUntil(what = "images") { shadowOf(main).peekNextStartedActivity() != null }
        val images = Robolectric.buildActivity(ShowImagesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = DataBindingUtil.getBinding<ToolBarPagerBinding>(images.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.viewPager
        idle()
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        idle()
        assertEquals(0, pager.currentItem)
        press(images.findViewById(R.id.bar_back)!!)
        assertTrue(images.isFinishing)
    }
}
