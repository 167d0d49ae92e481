package cn.velteto.housekeeper.ui.task.arrange.garnevex

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentArrangeTaskBinding
import app.garnevex.adapter.GarneVexAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.todo.press
import cn.velteto.housekeeper.widgets.TimeArrangeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The scheduling board's 忙闲 button opens the busy times of its day; each row, the staff member's own rows. */
internal fun AppTest.openBusyTimes(main: MainActivity): Pair<GarneVexFragment, List<View>> {
    boardReady(main)
    val board = DataBindingUtil.getBinding<FragmentArrangeTaskBinding>(openMenu(main, "SCHEDULE").requireView())!!
    press(board.toolBar.findViewById(R.id.bar_right_text)!!)
    val screen = currentFragment(main) as GarneVexFragment
    return screen to rows(loadedList(screen)).drop(1) // the first row is the header
}

/** Job 12.2: the housekeepers' busy times of the scheduling board's day, the busiest first. */
class GarneVexFragmentTest : AppTest() {

    @Test
    fun theDaysBusyTimesShowTheBusiestFirst() {
        signIn(MANAGER)
        // 张阿姨 also takes the 16:30 visit: two busy times against 李阿姨's one.
        runBlocking { HttpManager.instance.api.createTaskHouseKeeper("608", "202", "false") }
        val main = openBoard()
        val (screen, rows) = openBusyTimes(main)
        assertEquals(LocalDate.now().toString(), screen.requireArguments().getString("date"))
        val shown = rows.map { row ->
            val times = row.findViewById<TimeArrangeView>(R.id.time_range_view)!!.list!!.map { "${it.startTime}-${it.endTime}" }
            listOf(views<TextView>(row).first().text.toString()) + times
        }
        assertEquals(listOf(listOf("张阿姨", "14:00-16:00", "16:30-18:30"), listOf("李阿姨", "09:00-12:00")), shown)

        // Each takes one more visit; fetched again, as each time the screen comes back, the rows below the header show them.
        runBlocking { HttpManager.instance.api.createTaskHouseKeeper("603", "202", "false") }
        runBlocking { HttpManager.instance.api.createTaskHouseKeeper("604", "201", "false") }
        screen.viewModel.loadData()
        val list = loadedList(screen)
        waitUntil(what = "the new visits") { (list.adapter as GarneVexAdapter).currentList.last().list?.size == 2 }
        val second = rows(list)[2].findViewById<TimeArrangeView>(R.id.time_range_view)!!.list!!
        assertEquals(listOf("09:00-12:00", "15:00-15:30"), second.map { "${it.startTime}-${it.endTime}" }.sorted())
    }
}
