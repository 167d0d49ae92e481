package cn.velteto.housekeeper.ui.task.today_callback

import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogTodayCallbackFilterBinding
import app.databinding.FragmentTodayCallbackBinding
import app.databinding.GenerateComplainBinding
import app.databinding.TodayCallbackBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.dialog.complain.GenerateComplainDialog
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class TodayCallbackFragmentTest : AppTest() {

    private fun open(main: MainActivity): Pair<TodayCallbackFragment, FragmentTodayCallbackBinding> {
        val screen = openMenu(main, "TODAY_CALLBACK") as TodayCallbackFragment
        val binding = DataBindingUtil.getBinding<FragmentTodayCallbackBinding>(screen.requireView())!!
        waitUntil(what = "callbacks") { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return screen to binding
    }

    private fun names(binding: FragmentTodayCallbackBinding) = rows(binding.recyclerView).map { visibleTexts(it).first() }

    /** Goes to yesterday, whose service has a complaint, and opens that complaint from its callback. */
    private fun openYesterdaysComplaint(screen: TodayCallbackFragment, binding: FragmentTodayCallbackBinding): GenerateComplainBinding {
        goToYesterday(binding)
        return openComplaint(screen, binding)
    }

    private fun goToYesterday(binding: FragmentTodayCallbackBinding) {
        DataBindingUtil.getBinding<app.databinding.DateSwitchBinding>(binding.dateSwitchView.getChildAt(0))!!.dateText.performClick()
        idle()
        pickDate(LocalDate.now().minusDays(1))
        waitUntil(what = "yesterday's callback") { names(binding) == listOf("刘女士") }
    }

    private fun openComplaint(screen: TodayCallbackFragment, binding: FragmentTodayCallbackBinding): GenerateComplainBinding {
        val callback = DataBindingUtil.getBinding<TodayCallbackBinding>(rows(binding.recyclerView)[0])!!
        waitUntil(what = "its complaint") { (callback.callbackList.adapter?.itemCount ?: 0) > 0 }
        rows(callback.callbackList)[0].performClick()
        idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("generate_complain_dialog") as GenerateComplainDialog
        waitUntil(what = "statuses and levels") { views<Spinner>(dialog.requireView()).all { (it.adapter?.count ?: 0) > 0 } }
        return dialog.binding
    }

    private fun choose(spinner: Spinner, text: String) {
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text })
        idle()
    }

    @Test
    fun filteredCallbacksAndAComplaintGeneratedFromOne() {
        val main = openBoard()
        val (screen, binding) = open(main)
        assertEquals(5, names(binding).size)

        clickBarRight(screen)
        val filterView = (screen.childFragmentManager.findFragmentByTag("today_callback_filter") as androidx.fragment.app.DialogFragment).requireView()
        val filter = DataBindingUtil.getBinding<DialogTodayCallbackFilterBinding>(filterView)!!
        filter.startLabelText.performClick()
        filter.remarkInput.setText("周")
        filter.cancelButton.performClick()
        waitUntil(what = "the filtered callbacks") { names(binding) == listOf("周先生") }

        val form = openYesterdaysComplaint(screen, binding)
        assertEquals(listOf(true), views<CheckBox>(form.itemList).map { it.isChecked })
        choose(views<Spinner>(form.categorySpinner).first(), "已解决")
        choose(views<Spinner>(form.typeSpinner).first(), "严重")
        views<android.widget.EditText>(form.contentInput).first().setText("厨房油污已返工清理")
        form.submitText.performClick()
        waitForToast("生成投诉成功")
        waitUntil(what = "the callback again") {
            val row = rows(binding.recyclerView).firstOrNull()?.let { DataBindingUtil.getBinding<TodayCallbackBinding>(it) }
            row != null && rows(row.callbackList).map { visibleTexts(it) } == listOf(listOf("厨房油污已返工清理"))
        }
        val again = openComplaint(screen, binding)
        assertEquals("已解决", views<Spinner>(again.categorySpinner).first().selectedItem.toString())
        assertEquals("严重", views<Spinner>(again.typeSpinner).first().selectedItem.toString())
    }

    @Test
    fun aComplaintNeedsItsHousekeeperAndTheCallbackOpensItsService() {
        val main = openBoard()
        val (screen, binding) = open(main)
        val form = openYesterdaysComplaint(screen, binding)
        views<CheckBox>(form.itemList).first().performClick()
        form.submitText.performClick()
        waitForToast("请选择投诉对象")
        form.titleText.performClick()
        idle()

        DataBindingUtil.getBinding<TodayCallbackBinding>(rows(binding.recyclerView)[0])!!.root.let { row ->
            views<androidx.cardview.widget.CardView>(row).first().performClick()
        }
        idle()
        assertEquals("605", (currentFragment(main) as TaskDetailFragment).requireArguments().getString("id"))
    }
}
