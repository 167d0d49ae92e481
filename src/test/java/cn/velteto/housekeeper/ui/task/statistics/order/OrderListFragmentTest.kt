package cn.velteto.housekeeper.ui.task.statistics.order

import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.mentions
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.openStatistics
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.statistics.statisticsRow
import app.databinding.FragmentProfileBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class OrderListFragmentTest : AppTest() {

    @Test
    fun theMonthsOrdersOfAHousekeeperOpenTheirServiceFromTheStatistics() {
        val yesterday = LocalDate.now().minusDays(1)
        val main = openBoard()
        val stats = openStatistics(main, yesterday)
        statisticsRow(stats, "李阿姨").countHourView.performClick()
        idle()
        val screen = currentFragment(main) as OrderListFragment
        assertTrue(screenOf(main).toString(), screenOf(main).any { it.startsWith("李阿姨") })
        assertEquals(yesterday.toString().substring(0, 7), screen.requireArguments().getString("date"))
        val orders = rows(loadedList(screen))
        assertTrue(orders.map { visibleTexts(it) }.toString(), orders.all { visibleTexts(it).mentions("刘女士") })
        val index = orders.indexOfFirst { row -> visibleTexts(row).mentions(yesterday.toString().substring(5)) }
        check(index >= 0) { orders.map { visibleTexts(it) }.toString() }
        clickRow(orders[index])
        assertEquals("605", (currentFragment(main) as TaskDetailFragment).requireArguments().getString("id"))
    }

    @Test
    fun aHousekeepersOwnOrdersFromTheProfileShowNoServiceDetail() {
        val main = openBoard(HOUSEKEEPER)
        val profile = openMenu(main, "SERVER_CENTER")
        val binding = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        waitUntil(what = "profile") { binding.viewModel!!.user.value != null }
        (binding as app.databinding.ProfileBinding).infoLayout2.performClick()
        idle()
        val screen = currentFragment(main) as OrderListFragment
        val orders = rows(loadedList(screen))
        clickRow(orders[0])
        assertTrue(currentFragment(main) is OrderListFragment)
    }
}
