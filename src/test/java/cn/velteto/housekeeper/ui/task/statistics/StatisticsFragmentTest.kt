package cn.velteto.housekeeper.ui.task.statistics

import cn.velteto.housekeeper.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class StatisticsFragmentTest : AppTest() {
    private val label = DateTimeFormatter.ofPattern("yyyy年MM月")

    @Test
    fun eachHousekeepersFiguresOfTheMonthAndLastMonthsByItsShortcut() {
        val main = openBoard()
        val stats = openStatistics(main)
        assertEquals(YearMonth.now().format(label), stats.countText.text.toString())
        assertEquals(listOf("李阿姨", "张阿姨"), rows(stats.recyclerView).map { visibleTexts(it).first() })
        assertEquals("30", statisticsRow(stats, "李阿姨").bonusView.text.toString())

        stats.hintText.performClick()
        waitUntil(what = "last month's bonus") { statisticsRow(stats, "李阿姨").bonusView.text.toString() == "15" }
        assertEquals(YearMonth.now().minusMonths(1).format(label), stats.countText.text.toString())
    }
}
