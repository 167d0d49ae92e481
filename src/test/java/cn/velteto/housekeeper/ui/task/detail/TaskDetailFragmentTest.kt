package cn.velteto.housekeeper.ui.task.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentFamilyInfoBinding
import app.databinding.TaskDetailFragmentBinding
import app.databinding.WorkerSearchDialogBinding
import app.filter.TaskFragmentDirections
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openBoard
import cn.velteto.housekeeper.ui.appointment.editaddress.EditAddressFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailFragment
import cn.velteto.housekeeper.ui.customer_tag.CustomerTagFragment
import cn.velteto.housekeeper.ui.task.detail.faimly.FamilyInfoFragment
import cn.velteto.housekeeper.ui.task.todo.dialogOf
import cn.velteto.housekeeper.ui.task.todo.expectToast
import cn.velteto.housekeeper.ui.task.todo.pickDateTime
import cn.velteto.housekeeper.ui.task.todo.press
import cn.velteto.housekeeper.ui.task.todo.root
import cn.velteto.housekeeper.ui.task.todo.rows
import cn.velteto.housekeeper.ui.task.todo.tap
import cn.velteto.housekeeper.widgets.PropertyItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The service detail (jobs 5.1–5.8) as the manager opens it from the task board. */
class TaskDetailFragmentTest : AppTest() {

    private val today = LocalDate.now()
    private val yesterday = today.minusDays(1)

    private lateinit var main: MainActivity

    /** Opens a service's detail with the task board's own action, once it has loaded. */
    private fun open(serviceId: String): TaskDetailFragmentBinding {
        if (!::main.isInitialized) {
            signIn(MANAGER)
            main = openBoard()
        }
        waitUntil { currentFragment(main) is TaskFragment }
        currentFragment(main).findNavController().navigate(TaskFragmentDirections.actionToTaskDetail(serviceId))
        waitUntil(what = "service detail") { currentFragment(main) is TaskDetailFragment && currentFragment(main).view != null }
        val b = DataBindingUtil.getBinding<TaskDetailFragmentBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "detail loaded") { b.propertyItem10.getContentInfo().length == 19 }
        return b
    }

    /** Back to the task board with the screen's back button, and in again: what the server keeps. */
    private fun reopen(b: TaskDetailFragmentBinding, serviceId: String): TaskDetailFragmentBinding {
        press(b.toolbar.findViewById(R.id.bar_back)!!)
        return open(serviceId)
    }

    private fun detail() = currentFragment(main) as TaskDetailFragment

    private fun content(item: PropertyItemView): View = item.findViewById(R.id.content_tv)!!

    private fun typeIn(item: PropertyItemView, text: String) = item.findViewById<EditText>(R.id.edit)!!.setText(text)

    private fun chooseStatus(b: TaskDetailFragmentBinding, status: String) {
        press(content(b.propertyItem14))
        tap(dialogOf<DialogFragment>(detail(), "status").root(), status)
    }

    @Test
    fun showsTheServiceAndItsEventTimes() {
        val b = open("605")
        assertEquals("$yesterday 09:00:00", b.propertyItem10.getContentInfo())
        assertEquals("$yesterday 12:00:00", b.propertyItem8.getContentInfo())
        assertEquals("$yesterday 09:10:00", b.propertyItem2.getContentInfo())
        assertEquals("$yesterday 12:05:00", b.propertyItem1.getContentInfo())
        assertEquals("已服务", b.propertyItem14.getContentInfo())
        assertEquals("李阿姨", b.propertyItem15.getContentInfo())
        assertEquals("东四北大街100号3单元502", b.propertyItem5.getContentInfo())
        assertEquals("客户满意", b.propertyItem4.getEditInfo())

        press(b.propertyItem4.findViewById(R.id.title_right_tv)!!)
        val times = visibleTexts(dialogOf<DialogFragment>(detail(), "service_times").root()).joinToString("|")
        assertTrue(times, times.contains("李阿姨   开始服务  $yesterday 09:10:00"))
        assertTrue(times, times.contains("李阿姨   客户签名  $yesterday 12:05:00"))
        dialogOf<DialogFragment>(detail(), "service_times").dismiss()

        // The service's complaint opens for editing.
        tap(b.recyclerView, "厨房油污未清理干净")
        assertTrue(visibleTexts(dialogOf<DialogFragment>(detail(), "generate_complain").root()).contains("厨房油污未清理干净"))
    }

    @Test
    fun rowsOpenTheAppointmentTheCustomerTagsAndTheDialer() {
        val b = open("601")
        press(content(b.propertyItem12))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.dataString)

        press(content(b.propertyItem9))
        waitUntil(what = "appointment detail") { currentFragment(main) is OrderDetailFragment }
        assertEquals("501", currentFragment(main).requireArguments().getString("customerId"))
        currentFragment(main).findNavController().navigateUp()
        waitUntil { currentFragment(main) is TaskDetailFragment && currentFragment(main).view != null }
        press(content(DataBindingUtil.getBinding<TaskDetailFragmentBinding>(currentFragment(main).requireView())!!.propertyItem11))
        waitUntil(what = "customer tags") { currentFragment(main) is CustomerTagFragment }
        assertEquals("301", currentFragment(main).requireArguments().getString("customerId"))
    }

    @Test
    fun actualTimesStatusAndCallbackAreSaved() {
        var b = open("601")
        assertEquals("暂无", b.propertyItem2.getContentInfo())
        assertEquals("未服务", b.propertyItem14.getContentInfo())
        press(content(b.propertyItem2))
        pickDateTime(today.year, today.monthValue, today.dayOfMonth, 9, 5)
        assertEquals("$today 09:05:00", b.propertyItem2.getContentInfo())
        press(content(b.propertyItem1))
        pickDateTime(today.year, today.monthValue, today.dayOfMonth, 11, 50)
        assertEquals("$today 11:50:00", b.propertyItem1.getContentInfo())
        assertEquals("an end time on an unserved service marks rework", 1, b.propertyItem13.getChecked())
        press(b.secondButton)
        expectToast("结束时间与订单状态不统一")

        chooseStatus(b, "已服务")
        assertEquals("已服务", b.propertyItem14.getContentInfo())
        typeIn(b.propertyItem4, "客户很满意")
        press(b.secondCheckBox)
        press(b.secondButton)
        expectToast("更新成功")

        b = reopen(b, "601")
        assertEquals("$today 09:05:00", b.propertyItem2.getContentInfo())
        assertEquals("$today 11:50:00", b.propertyItem1.getContentInfo())
        assertEquals("已服务", b.propertyItem14.getContentInfo())
        assertEquals("客户很满意", b.propertyItem4.getEditInfo())
        assertEquals(1, b.propertyItem13.getChecked())
        assertEquals(listOf(false, true, false), listOf(b.firstCheckBox, b.secondCheckBox, b.thirdCheckBox).map { it.isChecked })
    }

    @Test
    fun savingChecksTheVisitWayTheTimesAndTheStatus() {
        val b = open("601")
        typeIn(b.propertyItem6, "主管已回访")
        press(b.secondButton)
        expectToast("请选择回访方式")
        press(b.secondCheckBox)
        chooseStatus(b, "已服务")
        press(b.secondButton)
        expectToast("已服务状态需要实际服务时间！")
        chooseStatus(b, "未服务")
        press(content(b.propertyItem1))
        pickDateTime(today.year, today.monthValue, today.dayOfMonth, 11, 0)
        press(b.secondButton)
        expectToast("请填写实际开始时间！")

        // A complaint is built from the callback remark, for a service that has housekeepers.
        typeIn(b.propertyItem4, "地板没擦干净")
        press(b.propertyItem4.findViewById(R.id.title_btn_tv)!!)
        assertTrue(visibleTexts(dialogOf<DialogFragment>(detail(), "generate_complain").root()).contains("地板没擦干净"))
        dialogOf<DialogFragment>(detail(), "generate_complain").dismiss()
        val unarranged = reopen(b, "608")
        press(unarranged.propertyItem4.findViewById(R.id.title_btn_tv)!!)
        expectToast("还未选择服务人员")
    }

    @Test
    fun serviceIsConfirmedAndTheConfirmationCancelled() {
        val b = open("601")
        assertEquals("确认服务", b.firstButton.text.toString())
        press(b.firstButton)
        expectToast("服务已确认")
        waitUntil(what = "cancel label") { b.firstButton.text.toString() == "取消确认" }
        press(b.firstButton)
        expectToast("已取消确认")
        waitUntil(what = "confirm label") { b.firstButton.text.toString() == "确认服务" }
    }

    @Test
    fun supervisorSignsInWhereHeStands() {
        var b = open("601")
        val signIn = { bb: TaskDetailFragmentBinding -> bb.root.findViewById<PropertyItemView>(R.id.manager_visit_way)!!.findViewById<View>(R.id.title_btn_tv)!! }
        val location = System.getProperty("housekeeper.location")
        System.clearProperty("housekeeper.location")
        try {
            press(signIn(b))
            expectToast("获取定位失败")
        } finally {
            System.setProperty("housekeeper.location", location)
        }
        assertTrue(signIn(b).isEnabled)
        press(signIn(b))
        expectToast("签到成功")
        assertFalse(signIn(b).isEnabled)
        b = reopen(b, "601")
        assertFalse("signed in stays signed in", signIn(b).isEnabled)
    }

    @Test
    fun customerSignatureIsDeleted() {
        var b = open("605")
        assertEquals("刘女士  签名", b.propertyItem16.getContentInfo())
        press(content(b.propertyItem16))
        press(dialogOf<DialogFragment>(detail(), "sign_image").root().findViewById(R.id.ensure_btn)!!)
        expectToast("签名删除成功")
        assertEquals("刘女士", b.propertyItem16.getContentInfo())
        b = reopen(b, "605")
        assertEquals("刘女士", b.propertyItem16.getContentInfo())
    }

    @Test
    fun familyInfoIsShownAndSaved() {
        val b = open("601")
        press(b.toolbar.findViewById(R.id.bar_right_text)!!)
        waitUntil(what = "family screen") { currentFragment(main) is FamilyInfoFragment }
        var family = DataBindingUtil.getBinding<FragmentFamilyInfoBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "family loaded") { family.relationItem.getEditInfo() == "教师" }
        assertEquals("35", family.nameItem.getEditInfo())
        family.relationItem.findViewById<EditText>(R.id.edit)!!.setText("医生")
        press(family.saveButton)
        expectToast("更新成功")

        press(family.root.findViewById(R.id.bar_back)!!)
        waitUntil { currentFragment(main) is TaskDetailFragment }
        press(DataBindingUtil.getBinding<TaskDetailFragmentBinding>(currentFragment(main).requireView())!!.toolbar.findViewById(R.id.bar_right_text)!!)
        waitUntil(what = "family screen") { currentFragment(main) is FamilyInfoFragment }
        family = DataBindingUtil.getBinding(currentFragment(main).requireView())!!
        waitUntil(what = "saved job") { family.relationItem.getEditInfo() == "医生" }
    }

    @Test
    fun addressIsChangedOrANewOneAdded() {
        var b = open("601")
        press(content(b.propertyItem5))
        val dialog = dialogOf<DialogFragment>(detail(), "select_address")
        waitUntil(what = "addresses") { rows(dialog.root()).size == 3 }
        tap(dialog.root(), "南锣鼓巷5号", whole = false)
        expectToast("地址更改成功")
        waitUntil(what = "new address") { b.propertyItem5.getContentInfo() == "南锣鼓巷5号" }
        b = reopen(b, "601")
        assertEquals("南锣鼓巷5号", b.propertyItem5.getContentInfo())

        press(content(b.propertyItem5))
        val again = dialogOf<DialogFragment>(detail(), "select_address")
        waitUntil(what = "addresses") { rows(again.root()).size == 3 }
        press(rows(again.root()).last())
        waitUntil(what = "address form") { currentFragment(main) is EditAddressFragment }
        assertEquals("301", currentFragment(main).requireArguments().getString("customer_id"))
    }

    @Test
    fun specialTimesOfAServedServiceAreSaved() {
        val b = open("605")
        press(b.toolbar.findViewById(R.id.bar_right)!!)
        var dialog = dialogOf<DialogFragment>(detail(), "special_order")
        waitUntil(what = "housekeepers") { visibleTexts(dialog.root()).contains("李阿姨") }
        val edits = views<EditText>(dialog.root())
        edits[0].setText("$yesterday 09:30:00")
        edits[1].setText("$yesterday 12:00:00")
        edits[2].setText("堵车")
        press(dialog.root().findViewById(R.id.ensure_btn)!!)
        expectToast("已更新")

        press(b.toolbar.findViewById(R.id.bar_right)!!)
        dialog = dialogOf(detail(), "special_order")
        waitUntil(what = "saved times") { visibleTexts(dialog.root()).containsAll(listOf("$yesterday 09:30:00", "堵车")) }
    }

    @Test
    fun housekeepersOfTheServiceAreChanged() {
        var b = open("601")
        press(content(b.propertyItem15))
        val workers = dialogOf<DialogFragment>(detail(), "worker_search")
        waitUntil(what = "housekeepers") { visibleTexts(workers.root()).containsAll(listOf("李阿姨", "张阿姨")) }
        tap(workers.root(), "张阿姨")
        press(DataBindingUtil.findBinding<WorkerSearchDialogBinding>(workers.root().findViewById(R.id.top_layout)!!)!!.cancelView)
        waitUntil(what = "new housekeepers") { b.propertyItem15.getContentInfo() == "李阿姨,张阿姨" }
        b = reopen(b, "601")
        assertEquals("李阿姨,张阿姨", b.propertyItem15.getContentInfo())
    }
}
