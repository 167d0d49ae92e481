package cn.velteto.housekeeper.ui.common

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShowImageFragmentBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.todo.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Section 13: photos paged through full screen, opened at the one tapped (the photo rows of the task board and
 * the order detail open it so; their tests cover the taps).
 */
class ShowImagesFragmentTest : AppTest() {

    @Test
    fun thePhotosOpenAtTheOneTappedLoadAndPageThrough() {
        val main = openBoard()
        boardReady(main)
        val photos = arrayListOf(server.url() + "files/photo-605.png", server.url() + "files/sign-605.png")
        currentFragment(main).findNavController().navigate(R.id.showImagesFragment, bundleOf("list" to photos, "pos" to 1))
        idle()
        val screen = currentFragment(main) as ShowImagesFragment
        val pager = DataBindingUtil.getBinding<ShowImageFragmentBinding>(screen.requireView())!!.viewpager
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil(what = "the photo shown") { pages.findViewHolderForAdapterPosition(1)?.itemView?.let { (it as ImageView).drawable } != null }
        pager.currentItem = 0
        waitUntil(what = "the first photo shown") { pages.findViewHolderForAdapterPosition(0)?.itemView?.let { (it as ImageView).drawable } != null }
        press(screen.requireView().findViewById(R.id.bar_back)!!)
        assertTrue(currentFragment(main) is TaskFragment)
    }
}
