package cn.velteto.housekeeper.ui.task.statistics.integral

import app.databinding.IntegralBinding
import androidx.databinding.DataBindingUtil
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openStatistics
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.statistics.statisticsRow
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class IntegralFragmentTest : AppTest() {

    @Test
    fun theMonthsBonusPointsWithTheirItems() {
        val main = openBoard()
        val stats = openStatistics(main)
        statisticsRow(stats, "李阿姨").bonusView.performClick()
        idle()
        val screen = currentFragment(main) as IntegralFragment
        val binding = DataBindingUtil.getBinding<IntegralBinding>(screen.requireView())!!
        waitUntil(what = "points") { binding.pointsText.text.toString() == "30" }
        assertEquals("${LocalDate.now().monthValue}月积分", binding.titleText.text.toString())
        assertEquals(listOf(listOf("好评奖励", "20"), listOf("准时出勤", "10")), rows(binding.recordList).map { visibleTexts(it) })
    }
}
