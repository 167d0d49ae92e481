package cn.velteto.housekeeper.ui.complain.manage

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemComplainManagerHeaderBindingImpl
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.mentions
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate

class ComplainManageFragmentTest : AppTest() {

    private fun header(list: RecyclerView) = DataBindingUtil.getBinding<ItemComplainManagerHeaderBindingImpl>(rows(list)[0])!!

    private fun pickCity(list: RecyclerView, index: Int): android.widget.PopupMenu {
        allViews(header(list).popWindow).first { it.hasOnClickListeners() }.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(index))
        idle()
        return menu
    }

    @Test
    fun nameAndMonthFindTheComplaintThatOpensItsService() {
        val main = openBoard()
        val screen = openMenu(main, "COMPLAINT") as ComplainManageFragment
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "housekeepers") { screen.viewModel.housekeepers.value != null }

        header(list).secondTextView.performClick()
        idle()
        val names = (screen.childFragmentManager.findFragmentByTag("housekeeper_name") as DialogFragment).requireView()
        views<EditText>(names).first().apply { requestFocus(); setText("李") }
        idle()
        val found = rows(views<RecyclerView>(names).first())
        assertEquals(listOf("李阿姨"), found.map { visibleTexts(it).first() })
        found[0].performClick()
        idle()
        header(list).firstTextView.performClick()
        idle()
        val yesterday = LocalDate.now().minusDays(1)
        pickDate(yesterday)
        assertEquals(setOf(yesterday.toString().substring(0, 7), "李阿姨"), visibleTexts(rows(list)[0]).take(2).toSet())

        header(list).submitView.performClick()
        waitUntil(what = "complaints") { list.adapter!!.itemCount > 1 }
        val complaints = rows(list).drop(1)
        assertEquals(1, complaints.size)
        assertTrue(visibleTexts(complaints[0]).toString(), visibleTexts(complaints[0]).mentions("厨房油污未清理干净"))
        views<androidx.cardview.widget.CardView>(complaints[0]).first().performClick()
        idle()
        val detail = currentFragment(main) as TaskDetailFragment
        assertEquals("605", detail.requireArguments().getString("id"))
    }

    @Test
    fun withoutACityInTheProfileTheCityIsPickedFromTheSiteCities() {
        val main = openBoard()
        boardReady(main)
        TokenStorage.updateProfile(app, TokenStorage.profile!!.also { it.city = null })
        val screen = openMenu(main, "COMPLAINT") as ComplainManageFragment
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "cities") { "北京" in visibleTexts(rows(list)[0]) }

        pickCity(list, 0)
        header(list).submitView.performClick()
        waitUntil(what = "complaints of 北京") { list.adapter!!.itemCount == 3 }

        pickCity(list, 1)
        header(list).submitView.performClick()
        waitUntil(what = "no complaints in 上海") { list.adapter!!.itemCount == 1 }
    }
}
