package cn.velteto.housekeeper.ui.task.leave.edit

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditLeaveBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.leave.LeaveManageFragment
import cn.velteto.housekeeper.ui.task.leave.LeaveScreens
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class EditLeaveFragmentTest : AppTest() {

    /** Picks the housekeeper in the name list the name field drops down, narrowed by typing. */
    private fun pickHousekeeper(form: EditLeaveBinding, typed: String, name: String) = with(LeaveScreens) {
        clickOn(form.submitText)
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<TextView>(R.id.search_edit)!!.text = typed
        idle()
        val row = rows(popup.findViewById<RecyclerView>(R.id.recycler_view)!!).first { (it as TextView).text == name }
        clickOn(row)
    }

    private fun pickDay(field: TextView, offset: Long) = with(LeaveScreens) {
        clickOn(field)
        pickDate(LocalDate.now().plusDays(offset))
    }

    private fun pickType(form: EditLeaveBinding, type: String) {
        form.typeSpinner.setSelection((0 until form.typeSpinner.count).first { form.typeSpinner.getItemAtPosition(it) == type })
        idle()
    }

    private fun submit(form: EditLeaveBinding) = with(LeaveScreens) { clickOn(form.submitButton) }

    private fun newLeave(main: MainActivity): EditLeaveBinding = with(LeaveScreens) {
        val list = openLeaves(main)
        clickOn(list.addButton)
        form(main)
    }

    @Test
    fun aNewLeaveIsSavedAndListed() = with(LeaveScreens) {
        val main = openBoard()
        val form = newLeave(main)
        pickHousekeeper(form, "李", "李阿姨")
        assertEquals("李阿姨", form.submitText.shown())
        pickDay(form.startTimeText, 6)
        pickDay(form.endTimeText, 7)
        assertEquals(listOf(day(6), day(7)), listOf(form.startTimeText.shown(), form.endTimeText.shown()))
        form.nameEdit.setText("1.5")
        form.reasonEdit.setText("看病")
        pickType(form, "病假")
        submit(form)
        waitForToast("创建成功")
        waitUntil(what = "the new leave") { leaveRows(leaves(main)).size == 3 }
        val list = leaves(main)
        assertEquals(listOf("李阿姨", "病假", "1.5", "看病"), leaveRows(list)[0].let { listOf(it[0], it[3], it[4], it[5]) })
        assertEquals(day(6), leaveRows(list)[0][1].substringBefore(" "))
    }

    @Test
    fun aLeaveIsChangedThenDeleted() = with(LeaveScreens) {
        val main = openBoard()
        val form = openLeave(main, openLeaves(main), "张阿姨")
        waitUntil(what = "its type") { form.typeSpinner.selectedItemPosition > 0 }
        form.nameEdit.setText("1")
        pickType(form, "休息")
        submit(form)
        waitForToast("修改成功")
        waitUntil(what = "the change") { leaveRows(leaves(main)).getOrNull(0)?.get(3) == "休息" }
        val list = leaves(main)
        assertEquals(listOf("张阿姨", "休息", "1"), leaveRows(list)[0].let { listOf(it[0], it[3], it[4]) })

        val again = openLeave(main, list, "张阿姨")
        clickOn(again.toolBar.findViewById(R.id.bar_right_text)!!)
        (latestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("删除成功")
        waitUntil(what = "the leave gone") { leaveRows(leaves(main)).size == 1 }
        assertFalse(leaveRows(leaves(main)).any { it[0] == "张阿姨" })
    }

    @Test
    fun eachCheckStopsTheSaveWithItsMessage() = with(LeaveScreens) {
        val main = openBoard()
        val form = newLeave(main)
        fun expect(message: String) {
            submit(form)
            waitForToast(message)
        }
        expect("请选择请假人员")
        pickHousekeeper(form, "", "张阿姨")
        expect("请选择开始时间")
        pickDay(form.startTimeText, 10)
        expect("请选择结束时间")
        pickDay(form.endTimeText, 9)
        expect("请填写请假天数")
        form.nameEdit.setText("0.4")
        expect("请选择请假类型")
        pickType(form, "事假")
        form.nameEdit.setText(".")
        expect("请填写请假天数")
        form.nameEdit.setText("0.4")
        expect("请假天数不能小于0.5天")
        form.nameEdit.setText("1")
        expect("结束时间不能小于开始时间")
        pickDay(form.endTimeText, 11)
        form.nameEdit.setText("3")
        expect("所选日期和请假天数不符")
        form.nameEdit.setText("2")
        submit(form)
        waitForToast("创建成功")
    }
}
