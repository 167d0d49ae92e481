package cn.velteto.housekeeper.ui.requirement

import android.content.Intent
import android.provider.CalendarContract
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActCustomerBinding
import app.databinding.CommonPopWindowBinding
import app.databinding.ItemActCustomerBinding
import app.databinding.ItemRequirementBinding
import app.databinding.RequireHeaderBinding
import app.databinding.ItemRequireHeaderBindingImpl
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickInPopup
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The requirements of the function menu's 需求标记 entry, and those of one customer. */
class RequirementFragmentTest : AppTest() {

    private fun catalogs(list: RecyclerView, from: Int) =
        (from until list.adapter!!.itemCount).map { DataBindingUtil.getBinding<ItemRequirementBinding>(row(list, it))!!.titleText.text.toString() }

    private fun choose(popup: CommonPopWindowView, text: String) {
        tap(DataBindingUtil.getBinding<CommonPopWindowBinding>(popup.getChildAt(0))!!.subtitleText)
        pickInPopup(text)
    }

    @Test
    fun listsTheCitysRequirementsAndFiltersByCityAndCategory() {
        signIn(MANAGER)
        val (_, screen) = openMenu("REQ_MARK")
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "requirements of 北京") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("保姆需求"), catalogs(list, 1))
        val header = DataBindingUtil.getBinding<RequireHeaderBinding>(row(list, 0))!!
        choose(header.typePopWindowView, "上海")
        tap((header as ItemRequireHeaderBindingImpl).submitButton)
        waitUntil(what = "requirements of 上海") { catalogs(list, 1) == listOf("保洁需求") }
        choose(header.popWindowView, "维修需求")
        tap(header.submitButton)
        waitUntil(what = "none of that category") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun openedForACustomerListsItsRequirementsAndNotesTheFollowUpInTheCalendar() {
        signIn(MANAGER)
        val (main, screen) = openMenu("CRM_PROMOTION")
        val customers = views<RecyclerView>(screen.requireView()).first()
        tap(DataBindingUtil.getBinding<ActCustomerBinding>(row(customers, 0))!!.mboundView6)
        waitUntil(what = "customers") { customers.adapter!!.itemCount == 4 }
        tap(DataBindingUtil.getBinding<ItemActCustomerBinding>(row(customers, 1))!!.tagTv)
        waitUntil(what = "requirements of 刘女士") { currentFragment(main) is RequirementFragment }
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "her requirement") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("保姆需求"), catalogs(list, 0))
        tap(DataBindingUtil.getBinding<ItemRequirementBinding>(row(list, 0))!!.descText)
        val note = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, note.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, note.data)
        assertEquals("刘女士  保姆需求", note.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("东四北大街100号3单元502", note.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }
}
