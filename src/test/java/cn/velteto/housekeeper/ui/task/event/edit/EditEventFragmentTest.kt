package cn.velteto.housekeeper.ui.task.event.edit

import android.widget.Spinner
import android.widget.TextView
import app.databinding.EditEventBinding
import app.databinding.EventRecordBinding
import app.util.GlobalIdling
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.event.EventRecordFragment
import cn.velteto.housekeeper.ui.task.event.EventScreens
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class EditEventFragmentTest : AppTest() {

    private fun choose(spinner: Spinner, text: String) {
        waitUntil(what = "option $text") { (0 until spinner.count).any { spinner.getItemAtPosition(it).toString() == text } }
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
        idle()
    }

    /** Picks the provider, then the housekeeper the name field suggests when it takes focus. */
    private fun pickHousekeeper(main: MainActivity, form: EditEventBinding, provider: String, nameAndPhone: String) {
        // The form loads the (empty) housekeeper list of its placeholder provider first; a user picks after that.
        val vm = (currentFragment(main) as EditEventFragment).viewModel
        waitUntil(what = "the placeholder's list") { vm.provider != null && GlobalIdling.idlingResource.isIdle }
        choose(form.spinner1, provider)
        waitUntil(what = "the provider's housekeepers") { !vm.housekeepers.isNullOrEmpty() && GlobalIdling.idlingResource.isIdle }
        form.container.requestFocus()
        form.editText2.requestFocus()
        waitUntil(what = "the suggestion list") { form.recyclerView.isShown }
        form.editText2.setText(nameAndPhone.take(1))
        idle()
        waitUntil(what = "suggestions") { rows(form.recyclerView).any { (it as TextView).text.toString() == nameAndPhone } }
        EventScreens.click(rows(form.recyclerView).first { (it as TextView).text.toString() == nameAndPhone })
    }

    private fun backOnRecords(main: MainActivity) = waitUntil(what = "the records again") { currentFragment(main) is EventRecordFragment }

    @Test
    fun aNewEventIsSavedAndFound() = with(EventScreens) {
        val main = openBoard()
        val list = openEvents(main)
        click(androidx.databinding.DataBindingUtil.getBinding<EventRecordBinding>(list.root)!!.mAddButton)
        val form = form(main)
        pickHousekeeper(main, form, "东城家政服务中心", "张阿姨-13800000003")
        assertEquals("张阿姨-13800000003", form.editText2.text.toString())
        choose(form.spinner2, "培训")
        pickDay(form.label, LocalDate.now().plusDays(1))
        form.editText1.setText("岗前培训")
        click(form.button)
        waitForToast("创建成功")
        backOnRecords(main)
        val found = search(main)
        assertEquals(listOf("张阿姨", "${LocalDate.now().plusDays(1)} 00:00:00", "岗前培训"), found[0])
    }

    @Test
    fun anEventIsChangedThenDeleted() = with(EventScreens) {
        val main = openBoard()
        openEvents(main)
        search(main)
        val form = openRecord(main, "客户表扬服务细致")
        waitUntil(what = "its type") { form.spinner2.selectedItem?.toString() == "表扬" }
        form.editText1.setText("客户再次表扬")
        choose(form.spinner2, "违规")
        click(form.button)
        waitForToast("更新成功")
        backOnRecords(main)
        assertEquals(listOf("李阿姨", "客户再次表扬"), search(main)[0].let { listOf(it[0], it[2]) })

        val again = openRecord(main, "客户再次表扬")
        waitUntil(what = "its changed type") { again.spinner2.selectedItem?.toString() == "违规" }
        click(again.toolBar.findViewById(R.id.bar_right_text)!!)
        (latestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("删除成功")
        backOnRecords(main)
        assertTrue(search(main).isEmpty())
    }

    @Test
    fun eachCheckStopsTheSaveWithItsMessage() = with(EventScreens) {
        val main = openBoard()
        val list = openEvents(main)
        click(androidx.databinding.DataBindingUtil.getBinding<EventRecordBinding>(list.root)!!.mAddButton)
        val form = form(main)
        click(form.button)
        waitForToast("请选择服务人员")
        pickHousekeeper(main, form, "东城家政服务中心", "李阿姨-13800000002")
        click(form.button)
        waitForToast("请选择类型")
        choose(form.spinner2, "表扬")
        click(form.button)
        waitForToast("请选择开始时间")
    }
}
