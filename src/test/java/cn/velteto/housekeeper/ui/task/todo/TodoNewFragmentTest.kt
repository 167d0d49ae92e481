package cn.velteto.housekeeper.ui.task.todo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.DeliveryBinding
import app.databinding.DryCleanDialogBinding
import app.databinding.ItemGoodsTodoBinding
import app.databinding.ItemToDoBinding
import app.databinding.TodoFilterDialogBinding
import app.res.ResourceIds
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.source.UserInfoPreferenceManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openBoard
import cn.velteto.housekeeper.ui.dialog.DryCleanArrangeDialog
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchDialog
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.qr_code.ScanQRCodeActivity
import cn.velteto.housekeeper.ui.task.delivery.DeliveryFragment
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailFragment
import cn.velteto.housekeeper.ui.task.todo.follow.FollowFragment
import app.databinding.FollowBinding
import app.ui.todo.follow.FollowRepository
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The to-do screen (jobs 4.1–4.8) as the manager reaches it from the task board. */
class TodoNewFragmentTest : AppTest() {

    private fun todoRows(f: TodoNewFragment) = rows(f.requireView()).mapNotNull { DataBindingUtil.getBinding<ItemToDoBinding>(it) }

    private fun customers(f: TodoNewFragment) = todoRows(f).map { it.text10.text.toString() }

    private fun row(f: TodoNewFragment, customer: String) = todoRows(f).first { it.text10.text.toString() == customer }

    private fun open(): Pair<MainActivity, TodoNewFragment> {
        signIn(MANAGER)
        val main = openBoard()
        val todo = openTodo(main)
        waitUntil(what = "first list") { customers(todo).isNotEmpty() }
        return main to todo
    }

    @Test
    fun stagesAndTabsListTheAppointmentsAndTheFilterNarrowsThem() {
        val (_, todo) = open()
        waitUntil(what = "待联系 list") { customers(todo) == listOf("13900000001    刘女士") }
        assertTrue(visibleTexts(todo.requireView()).containsAll(listOf("家政", "商城", "待联系", "待支付", "待排班")))

        tap(todo.requireView(), "待支付")
        waitUntil(what = "待支付 list") { customers(todo).size == 2 }
        assertEquals(listOf("13900000001    刘女士", "13900000002    周先生"), customers(todo))

        press(todo.requireView().findViewById<View>(ResourceIds.bar_right)!!)
        val filter = dialogOf<DialogFragment>(todo.requireParentFragment(), "todo_filter")
        val form = DataBindingUtil.getBinding<TodoFilterDialogBinding>(filter.requireView())!!
        form.endDateInput.setText("周")
        press(form.confirmButton)
        waitUntil(what = "filtered list") { customers(todo) == listOf("13900000002    周先生") }

        tap(todo.requireView(), todo.binding().toolBar.rightText2!!.text.toString())
        waitUntil(what = "filter cleared") { customers(todo).size == 2 }
    }

    @Test
    fun mallStageListsTheGoodsNotYetShipped() {
        val (_, todo) = open()
        tap(todo.requireView(), "商城")
        waitUntil(what = "goods") { visibleTexts(todo.requireView()).any { it.contains("M20240801") } }
        val shown = visibleTexts(todo.requireView()).joinToString("|")
        assertTrue(shown, shown.contains("M20240801") && shown.contains("M20240803"))
        assertTrue(shown, !shown.contains("M20240802"))
    }

    @Test
    fun updatingTheStatusMarksTheCustomerContacted() {
        val (_, todo) = open()
        waitUntil(what = "待联系 list") { customers(todo).size == 1 }
        press(row(todo, "13900000001    刘女士").text14)
        expectToast("更新成功")
        waitUntil(what = "list without the contacted customer") { customers(todo).isEmpty() }
    }

    @Test
    fun dryCleanOrderIsAcceptedThenItsPickUpArranged() {
        signIn(MANAGER)
        UserInfoPreferenceManager.setProviderId(app, TokenStorage.profile!!.username, "13")
        val main = openBoard()
        waitUntil(what = "the saved provider on the board") { TokenStorage.profile!!.providerid == 13 }
        val todo = openTodo(main)
        waitUntil(what = "待接单 list") { customers(todo) == listOf("13900000003    吴女士") && row(todo, "13900000003    吴女士").text14.text == "接单" }
        press(row(todo, "13900000003    吴女士").text14)
        val ask = dialogOf<DialogFragment>(todo, "ensure_ack")
        press((ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        expectToast("接单成功")
        waitUntil(what = "accepted order leaves 待接单") { customers(todo).isEmpty() }

        tap(todo.requireView(), "待取件")
        waitUntil(what = "待取件 list") { customers(todo).size == 2 }
        press(todoRows(todo)[0].text14)
        val arrange = dialogOf<DryCleanArrangeDialog>(todo, "dry_clean")
        val form = DataBindingUtil.getBinding<DryCleanDialogBinding>(arrange.requireView())!!
        press(form.messageView)
        expectToast("请选择开始时间")
        press(form.closeView)
        pickDateTime(2030, 1, 2, 15, 30)
        assertEquals("2030-01-02 15:30:00", form.closeView.text.toString())
        press(form.messageView)
        expectToast("请选择服务人员")
        press(form.confirmView)
        val workers = dialogOf<WorkerSearchDialog>(todo, "worker_search")
        waitUntil(what = "workers") { rows(workers.root()).isNotEmpty() }
        tap(workers.root(), "陈师傅")
        press(workers.binding().cancelView)
        assertEquals("陈师傅", form.confirmView.text.toString())
        press(form.messageView)
        expectToast("安排成功")
        waitUntil(what = "arranged row") { todoRows(todo).any { it.text2.text == "陈师傅" && it.text3.text == "2030-01-02 15:30:00" } }
    }

    @Test
    fun goodsAreShippedWithAScannedWaybill() {
        val (main, todo) = open()
        tap(todo.requireView(), "商城")
        waitUntil(what = "goods") { visibleTexts(todo.requireView()).any { it.contains("M20240801") } }
        val goods = rows(todo.requireView()).first { visibleTexts(it).any { t -> t.contains("M20240801") } }
        press(DataBindingUtil.getBinding<ItemGoodsTodoBinding>(goods)!!.goodsSummary)
        waitUntil(what = "delivery screen") { currentFragment(main) is DeliveryFragment }
        val delivery = currentFragment(main) as DeliveryFragment
        val form = DataBindingUtil.getBinding<DeliveryBinding>(delivery.requireView())!!
        assertTrue(visibleTexts(delivery.requireView()).joinToString().contains("M20240801"))

        press(form.submitButton)
        expectToast("请填写运单号")
        form.phoneEdit.setText("12345")
        press(form.submitButton)
        expectToast("请填写物流名称")

        press(form.backImage)
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(ScanQRCodeActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "SF1234567899"))
        waitUntil(what = "express company of the number") { form.remarkEdit.text.toString() == "顺丰速运" }
        assertEquals("SF1234567899", form.phoneEdit.text.toString())
        press(form.submitButton)
        expectToast("发货成功")
        waitUntil(what = "back on the to-do screen") { currentFragment(main) is TodoNewFragment }
        val again = currentFragment(main) as TodoNewFragment
        waitUntil(what = "shipped order gone") {
            val shown = visibleTexts(again.requireView()).joinToString()
            shown.contains("M20240803") && !shown.contains("M20240801")
        }
    }

    @Test
    fun goodsTheMerchantDeliversNeedNoWaybill() {
        val (main, todo) = open()
        tap(todo.requireView(), "商城")
        waitUntil(what = "goods") { visibleTexts(todo.requireView()).any { it.contains("M20240803") } }
        val goods = rows(todo.requireView()).first { visibleTexts(it).any { t -> t.contains("M20240803") } }
        press(DataBindingUtil.getBinding<ItemGoodsTodoBinding>(goods)!!.goodsSummary)
        waitUntil(what = "delivery screen") { currentFragment(main) is DeliveryFragment }
        val delivery = currentFragment(main) as DeliveryFragment
        tap(delivery.requireView(), "商家自发货")
        press(DataBindingUtil.getBinding<DeliveryBinding>(delivery.requireView())!!.submitButton)
        expectToast("发货成功")
        waitUntil(what = "back on the to-do screen") { currentFragment(main) is TodoNewFragment }
        waitUntil(what = "shipped order gone") {
            val shown = visibleTexts(currentFragment(main).requireView()).joinToString()
            shown.contains("M20240801") && !shown.contains("M20240803")
        }
    }

    @Test
    fun aCardOpensItsAppointment() {
        val (main, todo) = open()
        waitUntil { customers(todo).size == 1 }
        press(row(todo, "13900000001    刘女士").root)
        waitUntil(what = "appointment detail") { currentFragment(main) is OrderDetailFragment }
        assertEquals("504", currentFragment(main).requireArguments().getString("customerId"))
    }

    @Test
    fun followUpRecordsAreListedCreatedAndDeleted() {
        val (main, todo) = open()
        waitUntil { customers(todo).size == 1 }
        press(row(todo, "13900000001    刘女士").text4)
        waitUntil(what = "follow-up screen") { currentFragment(main) is FollowFragment }
        val follow = currentFragment(main) as FollowFragment
        waitUntil(what = "records") { visibleTexts(follow.requireView()).contains("电话：已联系客户，约定下午上门") }
        val form = DataBindingUtil.getBinding<FollowBinding>(follow.requireView())!!

        form.statusSpinner.setSelection(0)
        form.remarkInput.data = "已加微信"
        press(form.emptyText)
        expectToast("创建成功")
        waitUntil(what = "new record") { visibleTexts(follow.requireView()).contains("微信-已加微信") }

        tap(rows(follow.requireView()).first { visibleTexts(it).contains("微信-已加微信") }, "删除")
        press((latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        expectToast("删除成功")
        waitUntil(what = "record gone") { !visibleTexts(follow.requireView()).contains("微信-已加微信") }
    }

    /** The way picker selects its first way as soon as it shows, so the check is met on screen before a tap can reach it. */
    @Test
    fun aFollowUpNeedsAWay() {
        signIn(MANAGER)
        val model = FollowViewModel(FollowRepository(HttpManager.instance)).apply { followType = "504" }
        model.createFollow()
        assertEquals("请选择跟进方式", model.toastLive.value?.getContentIfNotHandled())
    }

    @Test
    fun calendarButtonHandsTheAppointmentToTheCalendar() {
        val (main, todo) = open()
        waitUntil { customers(todo).size == 1 }
        press(row(todo, "13900000001    刘女士").text6)
        waitUntil { true }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("刘女士  日常保洁", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("东四北大街100号3单元502", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    private fun TodoNewFragment.binding() = DataBindingUtil.getBinding<app.databinding.FragmentTodoBinding>(requireView())!!

    private fun WorkerSearchDialog.binding() = DataBindingUtil.findBinding<app.databinding.WorkerSearchDialogBinding>(root().findViewById(cn.velteto.housekeeper.R.id.top_layout)!!)!!
}
