package cn.velteto.housekeeper.ui.task.event

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.EditEventBinding
import app.databinding.ItemEventHeaderBindingImpl
import app.databinding.FragmentEventRecordBinding
import app.main.core.ui.task.event.EventRecordAdapter
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.event.edit.EditEventFragment
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The event records as the menu opens them, and the ways into the event form their tests share. */
object EventScreens {
    /** The records screen the app shows (again). */
    fun AppTest.events(main: MainActivity): FragmentEventRecordBinding {
        waitUntil(what = "the event records") { currentFragment(main) is EventRecordFragment }
        return DataBindingUtil.getBinding(currentFragment(main).requireView())!!
    }

    fun AppTest.openEvents(main: MainActivity): FragmentEventRecordBinding {
        openMenu(main, "HOUSEKEEPER_EVENT")
        return events(main)
    }

    fun AppTest.header(main: MainActivity): ItemEventHeaderBindingImpl = DataBindingUtil.getBinding(rows(events(main).list)[0])!!

    /** Taps 搜索 and waits for the answer; the rows after the search fields, as their texts. */
    fun AppTest.search(main: MainActivity): List<List<String>> {
        val screen = currentFragment(main) as EventRecordFragment
        val before = screen.viewModel.records.value
        click(header(main).timeText)
        waitUntil(what = "records") { screen.viewModel.records.value !== before }
        val shown = (events(main).list.adapter as ConcatAdapter).adapters[1] as EventRecordAdapter
        waitUntil(what = "records shown") { shown.currentList == screen.viewModel.records.value.orEmpty() }
        return rows(events(main).list).drop(1).map { visibleTexts(it) }
    }

    fun AppTest.pickDay(field: View, day: LocalDate) {
        click(field)
        pickDate(day)
    }

    fun click(v: View) {
        check(v.performClick())
        idle()
    }

    fun AppTest.form(main: MainActivity): EditEventBinding {
        waitUntil(what = "event form") { currentFragment(main) is EditEventFragment }
        val form = DataBindingUtil.getBinding<EditEventBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "event types") { (form.spinner2.adapter?.count ?: 0) > 1 }
        return form
    }

    fun AppTest.openRecord(main: MainActivity, description: String): EditEventBinding {
        click(rows(events(main).list).drop(1).first { row -> visibleTexts(row).any { description in it } })
        return form(main)
    }
}

class EventRecordFragmentTest : AppTest() {

    @Test
    fun searchListsTheEventsOfTheChosenDaysAndOpensOneFilledIn() = with(EventScreens) {
        val main = openBoard()
        openEvents(main)
        val sixDaysAgo = LocalDate.now().minusDays(6)
        assertEquals(listOf(listOf("李阿姨", "$sixDaysAgo 00:00:00", "客户表扬服务细致")), search(main))

        pickDay(header(main).titleText, sixDaysAgo.plusDays(1))
        assertEquals(sixDaysAgo.plusDays(1).toString(), header(main).titleText.text.toString())
        assertEquals(0, search(main).size)
        pickDay(header(main).titleText, sixDaysAgo)
        pickDay(header(main).countText, sixDaysAgo)
        assertEquals(1, search(main).size)

        val form = openRecord(main, "客户表扬服务细致")
        waitUntil(what = "the record") { form.editText2.text.toString() == "李阿姨-13800000002" }
        waitUntil(what = "its type") { form.spinner2.selectedItem?.toString() == "表扬" }
        assertEquals(sixDaysAgo.toString(), form.label.text.toString())
        assertEquals("客户表扬服务细致", form.editText1.text.toString())
    }
}
