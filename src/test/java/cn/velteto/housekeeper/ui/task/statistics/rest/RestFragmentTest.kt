package cn.velteto.housekeeper.ui.task.statistics.rest

import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.mentions
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openStatistics
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.statistics.statisticsRow
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class RestFragmentTest : AppTest() {

    @Test
    fun theMonthsCalendarMarksTheRestDayAndListsIt() {
        val restDay = LocalDate.now().minusDays(2)
        val main = openBoard()
        val stats = openStatistics(main, restDay)
        statisticsRow(stats, "李阿姨").workRestView.performClick()
        idle()
        val screen = currentFragment(main) as RestFragment
        assertTrue(screenOf(main).any { it.startsWith("李阿姨") })
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "calendar") { list.adapter!!.itemCount > 7 + 28 }
        val cells = rows(list).map { visibleTexts(it) }
        val marked = cells.filter { it.size > 1 }
        assertTrue(marked.toString(), restDay.dayOfMonth.toString() in marked.first())
        assertTrue(cells.last().toString(), cells.last().mentions("周休"))
    }
}
