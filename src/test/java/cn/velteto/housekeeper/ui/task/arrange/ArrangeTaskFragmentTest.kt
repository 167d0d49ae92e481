package cn.velteto.housekeeper.ui.task.arrange

import android.app.DatePickerDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentArrangeTaskBinding
import app.databinding.WorkerSearchDialogBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.params.CreateServerRecParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.todo.dialogOf
import cn.velteto.housekeeper.ui.task.todo.press
import cn.velteto.housekeeper.ui.task.todo.root
import cn.velteto.housekeeper.ui.task.todo.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.LocalTime

/** Job 12.1: the day's scheduling board from the task board's menu. */
class ArrangeTaskFragmentTest : AppTest() {

    private fun open(main: MainActivity): Pair<ArrangeTaskFragment, FragmentArrangeTaskBinding> {
        boardReady(main)
        val screen = openMenu(main, "SCHEDULE") as ArrangeTaskFragment
        val b = DataBindingUtil.getBinding<FragmentArrangeTaskBinding>(screen.requireView())!!
        waitUntil(what = "the day's tasks") { b.viewModel!!.groupedTasks.isNotEmpty() }
        return screen to b
    }

    /** The rows of the tab now shown: each row's time and housekeeper texts. */
    private fun shown(b: FragmentArrangeTaskBinding): List<List<String>> {
        idle()
        val pager = b.viewPager.getChildAt(0) as RecyclerView
        val page = pager.findViewHolderForAdapterPosition(b.viewPager.currentItem)?.itemView ?: return emptyList()
        return rows(page.findViewById<RecyclerView>(R.id.recycler_view)!!).map { row ->
            visibleTexts(row).filter { it.startsWith("预期时间") || it.endsWith("阿姨") || it.contains("    ") }
        }
    }

    private fun row(b: FragmentArrangeTaskBinding, time: String): View {
        val pager = b.viewPager.getChildAt(0) as RecyclerView
        val page = pager.findViewHolderForAdapterPosition(b.viewPager.currentItem)!!.itemView
        return rows(page.findViewById<RecyclerView>(R.id.recycler_view)!!).first { r -> visibleTexts(r).any { time in it } }
    }

    private fun weekday(day: LocalDate) = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[day.dayOfWeek.value - 1]

    @Test
    fun theDaysTasksSplitIntoUnscheduledAndScheduledAndTheWorkerSearchSchedulesOne() {
        val main = openBoard()
        val (screen, b) = open(main)
        assertEquals("今天（${weekday(LocalDate.now())}）", b.titleTextView.text.toString())
        assertEquals(listOf(listOf("预期时间：16:30-18:30(2小时)", "刘女士    13900000001")), shown(b))
        tap(screen.requireView(), "已排班")
        waitUntil(what = "scheduled tab") { shown(b).size == 2 }
        assertEquals(listOf(listOf("预期时间：09:00-12:00(3小时)", "刘女士    13900000001", "李阿姨"), listOf("预期时间：14:00-16:00(2小时)", "刘女士    13900000001", "张阿姨")), shown(b))

        tap(screen.requireView(), "未排班")
        waitUntil(what = "unscheduled tab") { shown(b).size == 1 }
        clickRow(row(b, "16:30-18:30"))
        val workers = dialogOf<DialogFragment>(screen, "worker_search")
        waitUntil(what = "housekeepers") { visibleTexts(workers.root()).containsAll(listOf("李阿姨", "张阿姨")) }
        tap(workers.root(), "李阿姨")
        press(DataBindingUtil.findBinding<WorkerSearchDialogBinding>(workers.root().findViewById(R.id.top_layout)!!)!!.cancelView)
        waitUntil(what = "task scheduled") { b.viewModel!!.groupedTasks[0].isEmpty() && shown(b).isEmpty() }
        tap(screen.requireView(), "已排班")
        waitUntil(what = "scheduled tab") { shown(b).size == 3 }
        assertEquals(listOf("预期时间：16:30-18:30(2小时)", "刘女士    13900000001", "李阿姨"), shown(b)[2])
    }

    @Test
    fun districtTabsAndTheChosenDateSelectTheTasksShown() {
        signIn(MANAGER)
        val today = LocalDate.now()
        // A visit today for 周先生 in 西城区.
        runBlocking { HttpManager.instance.api.createServerRecord(CreateServerRecParam("506", "$today 10:00:00", null)) }
        val main = openBoard()
        val (screen, b) = open(main)
        waitUntil(what = "districts") { b.tabLayout.tabCount == 3 }
        assertEquals(listOf("全部", "东城区", "西城区"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        val visit = listOf("预期时间：10:00-12:00(2小时)", "周先生    13900000002")
        assertEquals(listOf(visit, listOf("预期时间：16:30-18:30(2小时)", "刘女士    13900000001")), shown(b))
        b.tabLayout.getTabAt(2)!!.select()
        waitUntil(what = "西城区's task") { shown(b) == listOf(visit) }
        b.tabLayout.getTabAt(0)!!.select()
        waitUntil(what = "all tasks") { shown(b).size == 2 }

        press(b.titleTextView)
        pickDate(today.plusDays(2))
        waitUntil(what = "the day after tomorrow") { b.titleTextView.text.toString() == "${today.plusDays(2)}（${weekday(today.plusDays(2))}）" }
        // Only 周先生's appliance cleaning, not yet scheduled.
        waitUntil(what = "its tasks") { shown(b) == listOf(visit) }
        press(b.backImage)
        waitUntil(what = "tomorrow") { b.titleTextView.text.toString() == "明天（${weekday(today.plusDays(1))}）" }
        tap(screen.requireView(), "已排班")
        waitUntil(what = "tomorrow's scheduled visit") { shown(b) == listOf(listOf("预期时间：09:00-12:00(3小时)", "刘女士    13900000001", "李阿姨")) }
    }

    @Test
    fun withoutTheCalendarPermitTheBoardGoesNoFurtherThanTomorrow() {
        val main = openBoard()
        val (_, b) = open(main)
        TokenStorage.profile!!.permits = TokenStorage.profile!!.permits!!.filter { it.permitResource != "CALENDAR_SWITCH" }
        press(b.titleTextView)
        assertTrue(latestDialog() !is DatePickerDialog)
        // Tomorrow's board opens only from 19:00 on.
        if (LocalTime.now().hour >= 19) {
            press(b.menuImage)
            waitUntil(what = "tomorrow") { b.titleTextView.text.startsWith("明天") }
        }
        press(b.menuImage)
        waitForToast("暂无明天的排班")
        assertTrue(b.titleTextView.text.startsWith(if (LocalTime.now().hour >= 19) "明天" else "今天"))
    }
}
