package cn.velteto.housekeeper.ui.late

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentProfileBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.mentions
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.YearMonth

class LateFragmentTest : AppTest() {

    /** The seed's late starts of the housekeeper: yesterday and two weeks ago. */
    private val lateDays = listOf(1L, 14L).map { LocalDate.now().minusDays(it) }

    @Test
    fun myLatenessOfThisMonthAndLastFromTheProfile() {
        val main = openBoard(HOUSEKEEPER)
        val profile = openMenu(main, "SERVER_CENTER")
        val binding = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        waitUntil(what = "profile") { binding.viewModel!!.user.value != null }
        for ((row, month) in listOf(binding.profileItemPhone to YearMonth.now(), binding.companyLayout to YearMonth.now().minusMonths(1))) {
            row.performClick()
            idle()
            val screen = currentFragment(main) as LateFragment
            assertEquals(month.toString(), screen.requireArguments().getString("month"))
            val expected = lateDays.count { YearMonth.from(it) == month }
            val list = views<RecyclerView>(screen.requireView()).first()
            waitUntil(what = "late list of $month") { screen.viewModel.lateListLiveData.value != null }
            val late = rows(list).map { visibleTexts(it) }
            assertEquals(late.toString(), expected, late.size)
            assertTrue(late.toString(), late.all { it.mentions("刘女士") })
            main.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }
}
