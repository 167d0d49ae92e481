package cn.velteto.housekeeper.ui.complain.late

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.mentions
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openStatistics
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.statistics.statisticsRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class ComplainAndLateFragmentTest : AppTest() {

    @Test
    fun aMonthsLatenessAndComplaintsOfAHousekeeperInTabs() {
        val yesterday = LocalDate.now().minusDays(1)
        val main = openBoard()
        val stats = openStatistics(main, yesterday)
        statisticsRow(stats, "李阿姨").lateAndComplainView.performClick()
        idle()
        val screen = currentFragment(main) as ComplainAndLateFragment
        assertTrue(screenOf(main).toString(), "李阿姨" in screenOf(main))
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "late services") { (list.adapter?.itemCount ?: 0) > 0 }
        val late = rows(list).map { visibleTexts(it) }
        assertTrue(late.toString(), late.all { it.mentions("刘女士") })

        views<TextView>(screen.requireView()).first { it.text == "违纪" }.performClick()
        idle()
        waitUntil(what = "complaints") { rows(list).any { visibleTexts(it).mentions("厨房油污未清理干净") } }
        val complaints = rows(list)
        assertEquals(1, complaints.size)
        clickRow(complaints[0])
        assertEquals("605", (currentFragment(main) as TaskDetailFragment).requireArguments().getString("id"))
    }
}
