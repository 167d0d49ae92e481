package cn.velteto.housekeeper.ui.task.leave

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.EditLeaveBinding
import app.databinding.FragmentLeaveManageBindingImpl
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.leave.edit.EditLeaveFragment
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The leave list as the menu opens it, and the ways into the leave form that its tests share. */
object LeaveScreens {
    fun AppTest.openLeaves(main: MainActivity): FragmentLeaveManageBindingImpl {
        openMenu(main, "LEAVE_MANAGEMENT")
        return leaves(main)
    }

    /** The leave list the app shows (again), once it has rows. */
    fun AppTest.leaves(main: MainActivity): FragmentLeaveManageBindingImpl {
        waitUntil(what = "the leave list") { currentFragment(main) is LeaveManageFragment }
        val binding = DataBindingUtil.getBinding<FragmentLeaveManageBindingImpl>(currentFragment(main).requireView())!!
        waitUntil(what = "leaves") { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return binding
    }

    fun AppTest.leaveRows(list: FragmentLeaveManageBindingImpl): List<List<String>> = rows(list.recyclerView).map { visibleTexts(it).take(6) }

    /** Taps the row of this housekeeper and waits for the form to show the record. */
    fun AppTest.openLeave(main: MainActivity, list: FragmentLeaveManageBindingImpl, name: String): EditLeaveBinding {
        clickRow(rows(list.recyclerView).first { visibleTexts(it).first() == name })
        return form(main)
    }

    fun AppTest.form(main: MainActivity): EditLeaveBinding {
        waitUntil(what = "leave form") { currentFragment(main) is EditLeaveFragment }
        val form = DataBindingUtil.getBinding<EditLeaveBinding>(currentFragment(main).requireView())!!
        val screen = currentFragment(main) as EditLeaveFragment
        waitUntil(what = "leave types and housekeepers") { (form.typeSpinner.adapter?.count ?: 0) > 1 && screen.viewModel.housekeeperList.value != null }
        return form
    }

    fun day(offset: Long): String = LocalDate.now().plusDays(offset).toString()

    fun View.shown() = (this as android.widget.TextView).text.toString()

    fun clickOn(v: View) {
        check(v.performClick())
        idle()
    }
}

class LeaveManageFragmentTest : AppTest() {

    @Test
    fun listsTheProvidersLeavesNewestFirstAndOpensOneFilledIn() = with(LeaveScreens) {
        val main = openBoard()
        val list = openLeaves(main)
        // Newest first: 张阿姨's two days from the third day on, then 李阿姨's rest day before yesterday.
        assertEquals(listOf(day(3), day(4)), leaveRows(list)[0].subList(1, 3).map { it.substringBefore(" ") })
        assertEquals(listOf("张阿姨", "事假", "2", "家中有事"), leaveRows(list)[0].let { listOf(it[0], it[3], it[4], it[5]) })
        assertEquals(listOf("李阿姨", "休息", "1", "周休"), leaveRows(list)[1].let { listOf(it[0], it[3], it[4], it[5]) })

        val form = openLeave(main, list, "张阿姨")
        waitUntil(what = "its housekeeper") { form.submitText.shown() == "张阿姨" }
        assertEquals(day(3), form.startTimeText.shown())
        assertEquals(day(4), form.endTimeText.shown())
        assertEquals("2", form.nameEdit.text.toString())
        assertEquals("事假", form.typeSpinner.selectedItem)
    }
}
