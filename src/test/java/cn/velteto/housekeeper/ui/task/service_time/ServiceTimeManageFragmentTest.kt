package cn.velteto.housekeeper.ui.task.service_time

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.back
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.todo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job 12.4: the bookable time slots of a site and service type, day by day, closed and saved. */
class ServiceTimeManageFragmentTest : AppTest() {

    private fun open(main: MainActivity): ServiceTimeManageFragment {
        boardReady(main)
        val screen = openMenu(main, "SERVICETIME_MANAGEMENT") as ServiceTimeManageFragment
        waitUntil(what = "days") { list(screen).adapter!!.itemCount > 3 }
        return screen
    }

    private fun list(screen: ServiceTimeManageFragment) = views<RecyclerView>(screen.requireView()).first()

    private fun day(screen: ServiceTimeManageFragment, date: LocalDate): View =
        rows(list(screen)).first { visibleTexts(it).firstOrNull() == date.toString() }

    /** The day's slots as shown, 已约满 after each closed one. */
    private fun slots(screen: ServiceTimeManageFragment, date: LocalDate) = visibleTexts(day(screen, date)).drop(1).dropLast(1)

    @Test
    fun aClosedSlotIsSavedAndShownAgainAndEachSiteHasItsOwnSlots() {
        val main = openBoard()
        var screen = open(main)
        val tomorrow = LocalDate.now().plusDays(1)
        assertEquals(listOf("东城站", "日常保洁", LocalDate.now().toString()), visibleTexts(rows(list(screen))[0]).take(3))
        assertEquals(listOf("08:00", "已约满", "10:00", "12:00", "14:00", "16:00", "18:00"), slots(screen, tomorrow))

        val row = day(screen, tomorrow)
        views<TextView>(row).first { it.id == R.id.time_tv && it.text == "10:00" }.performClick()
        row.findViewById<View>(R.id.save_tv)!!.performClick()
        waitForToast("保存成功")
        back(main)
        screen = open(main)
        assertEquals(listOf("08:00", "已约满", "10:00", "已约满", "12:00", "14:00", "16:00", "18:00"), slots(screen, tomorrow))

        // The other site's slots are its own.
        tap(screen.requireView(), "东城站")
        val sites = latestDialog() as AlertDialog
        assertEquals(listOf("东城站", "西城站"), (0 until sites.listView.adapter.count).map { sites.listView.adapter.getItem(it) })
        sites.listView.performItemClick(null, 1, 1L)
        idle()
        waitUntil(what = "西城站's slots") { "西城站" in visibleTexts(screen.requireView()) && "已约满" !in slots(screen, tomorrow) }

        // The list starts at the day picked.
        tap(screen.requireView(), LocalDate.now().toString())
        pickDate(tomorrow.plusDays(4))
        waitUntil(what = "days from the one picked") { visibleTexts(rows(list(screen))[1]).first() == tomorrow.plusDays(4).toString() }
    }
}
