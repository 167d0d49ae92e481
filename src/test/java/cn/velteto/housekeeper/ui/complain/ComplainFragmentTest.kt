package cn.velteto.housekeeper.ui.complain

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

class ComplainFragmentTest : AppTest() {

    @Test
    fun myComplaintsOfLastMonthFromTheProfile() {
        val main = openBoard(HOUSEKEEPER)
        val profile = openMenu(main, "SERVER_CENTER")
        val binding = DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!
        waitUntil(what = "profile") { binding.viewModel!!.user.value != null }
        binding.passwordLayout.performClick()
        idle()
        val screen = currentFragment(main) as ComplainFragment
        assertEquals(YearMonth.now().minusMonths(1).toString(), screen.requireArguments().getString("month"))
        // The seed's complaints against the housekeeper: yesterday's and one of 34 days ago.
        val expected = listOf(1L to "厨房油污未清理干净", 34L to "迟到十分钟")
            .filter { YearMonth.from(LocalDate.now().minusDays(it.first)) == YearMonth.now().minusMonths(1) }.map { it.second }
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "complaints") { screen.viewModel.punishList.value != null }
        val complaints = rows(list).map { visibleTexts(it) }
        assertEquals(complaints.toString(), expected.size, complaints.size)
        assertTrue(complaints.toString(), expected.all { content -> complaints.any { it.mentions(content) } })
    }
}
