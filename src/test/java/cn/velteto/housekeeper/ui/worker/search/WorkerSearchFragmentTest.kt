package cn.velteto.housekeeper.ui.worker.search

import androidx.databinding.DataBindingUtil
import app.databinding.WorkerDetailFragmentBinding
import app.databinding.ItemWorkerSearchHeaderBindingImpl
import app.databinding.WorkerSearchLayoutBinding
import app.shared.base.core.worker.search.WorkerSearchAdapter
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The worker search as the menu opens it, and the ways on to a worker that the worker tests share. */
object WorkerScreens {
    fun AppTest.openSearch(main: MainActivity) {
        openMenu(main, "HOUSEKEEPER")
        workers(main)
    }

    /** The worker search the app shows (again), with its search fields. */
    fun AppTest.workers(main: MainActivity): WorkerSearchLayoutBinding {
        waitUntil(what = "the worker search") { currentFragment(main) is WorkerSearchFragment }
        val list = DataBindingUtil.getBinding<WorkerSearchLayoutBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "search fields") { (list.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    fun AppTest.header(main: MainActivity): ItemWorkerSearchHeaderBindingImpl = DataBindingUtil.getBinding(rows(workers(main).recyclerView)[0])!!

    /** Types the name and phone, taps 搜索 and returns the texts of the rows found. */
    fun AppTest.search(main: MainActivity, name: String = "", phone: String = ""): List<List<String>> {
        val list = workers(main)
        val screen = currentFragment(main) as WorkerSearchFragment
        val before = screen.viewModel.workers.value
        header(main).nameEdit.setText(name)
        header(main).phoneEdit.setText(phone)
        tap(header(main).emptyText)
        waitUntil(what = "workers found") { screen.viewModel.workers.value !== before }
        waitUntil(what = "workers shown") { (list.recyclerView.adapter as WorkerSearchAdapter).currentList == screen.viewModel.workers.value }
        return rows(list.recyclerView).drop(1).map { visibleTexts(it) }
    }

    /** Searches the worker by name and opens the row found. */
    fun AppTest.openWorker(main: MainActivity, name: String): WorkerDetailFragmentBinding {
        search(main, name)
        tap(rows(workers(main).recyclerView).drop(1).first { visibleTexts(it).first() == name })
        waitUntil(what = "worker detail") { currentFragment(main) is WorkerDetailFragment }
        val detail = DataBindingUtil.getBinding<WorkerDetailFragmentBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "the worker") { (detail.recyclerView.adapter?.itemCount ?: 0) > 0 && visibleTexts(detail.root).contains(name) }
        return detail
    }
}

class WorkerSearchFragmentTest : AppTest() {

    @Test
    fun findsTheProvidersWorkersByNameAndPhone() = with(WorkerScreens) {
        val main = openBoard()
        openSearch(main)
        assertEquals(listOf("李阿姨", "张阿姨"), search(main).map { it[0] })
        val zhang = search(main, name = "张")
        assertEquals(1, zhang.size)
        assertTrue(zhang[0].toString(), zhang[0].containsAll(listOf("张阿姨", "13800000003", "东城家政服务中心", "保洁", "全职", "银牌")))
        assertEquals(listOf("李阿姨"), search(main, phone = "0002").map { it[0] })
        assertEquals(emptyList<List<String>>(), search(main, name = "王"))
    }
}
