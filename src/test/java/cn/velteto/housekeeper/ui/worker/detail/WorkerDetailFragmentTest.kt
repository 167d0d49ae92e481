package cn.velteto.housekeeper.ui.worker.detail

import androidx.databinding.DataBindingUtil
import app.databinding.WorkerDetailFragmentBinding
import app.databinding.ItemWorkerInfoBindingImpl
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.statistics.back
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.worker.search.WorkerScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkerDetailFragmentTest : AppTest() {

    private fun info(detail: WorkerDetailFragmentBinding): ItemWorkerInfoBindingImpl = DataBindingUtil.getBinding(rows(detail.recyclerView)[0])!!

    @Test
    fun showsTheWorkerAndItsCommentsAndFreezesThenActivatesTheAccount() = with(WorkerScreens) {
        val main = openBoard()
        openSearch(main)
        val detail = openWorker(main, "李阿姨")
        val shown = (0 until detail.recyclerView.adapter!!.itemCount).flatMap { visibleTexts(rowAt(detail.recyclerView, it)!!) }
        assertTrue(shown.toString(), shown.containsAll(listOf("13800000002", "110101198001010201", "东城家政服务中心", "做饭,育婴", "非常细致，厨房很干净")))
        assertEquals("冻结账户", info(detail).accountButton.text.toString())

        tap(info(detail).accountButton)
        waitForToast("冻结成功")
        waitUntil(what = "the button turned") { info(detail).accountButton.text.toString() == "激活账户" }
        back(main)
        assertEquals("激活账户", info(openWorker(main, "李阿姨")).accountButton.text.toString())

        val again = DataBindingUtil.getBinding<WorkerDetailFragmentBinding>(currentFragment(main).requireView())!!
        tap(info(again).accountButton)
        waitForToast("激活成功")
        waitUntil(what = "the button turned back") { info(again).accountButton.text.toString() == "冻结账户" }
    }
}
