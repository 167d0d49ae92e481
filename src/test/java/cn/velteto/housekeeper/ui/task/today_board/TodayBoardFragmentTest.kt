package cn.velteto.housekeeper.ui.task.today_board

import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.DateSwitchBinding
import app.databinding.FragmentTodayBoardBinding
import app.filter.TaskFragmentDirections
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.PieEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class TodayBoardFragmentTest : AppTest() {

    private fun open(main: MainActivity): FragmentTodayBoardBinding {
        currentFragment(main).findNavController().navigate(TaskFragmentDirections.actionToTodayBoard())
        idle()
        val screen = currentFragment(main) as TodayBoardFragment
        return DataBindingUtil.getBinding(screen.requireView())!!
    }

    /** Each chart's title with its values by name, as the charts were given them. */
    private fun charts(board: FragmentTodayBoardBinding): Map<String, Map<String, Float>> =
        rows(board.recyclerView).flatMap { views<Chart<*>>(it) }.associate { chart ->
            chart.description.text to chart.data!!.dataSets[0].values.associate { e -> (if (e is PieEntry) e.label else e.data as String) to e.y }
        }

    @Test
    fun theDaysChartsForAPickedDate() {
        val main = openBoard()
        val board = open(main)
        waitUntil(what = "today's charts") { (board.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(mapOf("未开始" to 5f), charts(board)["订单数量"])

        DataBindingUtil.getBinding<DateSwitchBinding>(board.dateSwitchView.getChildAt(0))!!.dateText.performClick()
        idle()
        pickDate(LocalDate.now().minusDays(1))
        waitUntil(what = "yesterday's charts") { charts(board)["订单数量"] == mapOf("已结束" to 1f) }
        assertEquals(mapOf("满意" to 0f, "投诉" to 1f), charts(board)["满意度"])
    }

    @Test
    fun withoutACityInTheProfileTheCityIsPicked() {
        val main = openBoard()
        boardReady(main)
        TokenStorage.updateProfile(app, TokenStorage.profile!!.also { it.city = null })
        val board = open(main)
        val spinner = views<Spinner>(board.spinnerView).first()
        waitUntil(what = "cities") { (spinner.adapter?.count ?: 0) == 2 }
        waitUntil(what = "charts of 北京") { charts(board)["订单数量"] == mapOf("未开始" to 5f) }
        spinner.setSelection(1)
        idle()
        waitUntil(what = "charts of 上海") { charts(board)["订单数量"] == emptyMap<String, Float>() }
    }
}
