package cn.velteto.housekeeper.ui.task.ordermanager.detail

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogDispatchAppointBinding
import app.databinding.DialogUpdateServiceRateBinding
import app.databinding.ItemAppointOrderBinding
import app.databinding.ItemAppointRecordBinding
import app.databinding.OrderDetailBinding
import app.databinding.ItemOrderManagerHeaderBindingImpl
import app.databinding.ServiceRecordItemBinding
import app.res.ClickUtils
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateFragment
import cn.velteto.housekeeper.ui.common.ShowImagesFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerFragment
import cn.velteto.housekeeper.ui.task.ordermanager.detail.extra.ExtraFileFragment
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The appointment detail, reached as the app reaches it: task board → order management → search → result row. */
class OrderDetailFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var detail: OrderDetailFragment
    private val screen get() = DataBindingUtil.getBinding<OrderDetailBinding>(detail.requireView())!!

    private fun open(orderNo: String) {
        signIn(MANAGER)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(what = "update dialog") { latestDialog()?.isShowing == true }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        currentFragment(main).findNavController().navigate(R.id.action_taskFragment_to_orderManagerFragment)
        waitUntil(what = "order management") { currentFragment(main) is OrderManagerFragment }
        val list = views<RecyclerView>((currentFragment(main) as OrderManagerFragment).requireView()).first()
        val header = DataBindingUtil.getBinding<ItemOrderManagerHeaderBindingImpl>(row(list, 0))!!
        header.searchEdit.setText(orderNo)
        header.resetTextView.performClick()
        row(list, 1).performClick()
        waitUntil(what = "detail") { currentFragment(main) is OrderDetailFragment }
        detail = currentFragment(main) as OrderDetailFragment
        waitUntil(what = "records") { (screen.logisticList.adapter?.itemCount ?: 0) > 0 }
    }

    private fun row(list: RecyclerView, i: Int): View {
        waitUntil(what = "row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun <T : ViewDataBinding> rowOf(list: RecyclerView, text: String): T =
        DataBindingUtil.getBinding(waitFor("row $text") { shown(list, text) })!!

    private fun dialog(tag: String): View {
        waitUntil(what = "dialog $tag") { (detail.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (detail.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    private fun pick(tag: String, option: String) {
        val list = views<RecyclerView>(dialog(tag)).first()
        waitFor("option $option") { shown(list, option) }.performClick()
    }

    /** The row of the list that shows this text, scrolled to. */
    private fun shown(list: RecyclerView, text: String): View? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rowAt(list, i)?.takeIf { text in visibleTexts(it) } }

    private fun alert(): AlertDialog {
        waitUntil(what = "alert") { (latestDialog() as? AlertDialog)?.isShowing == true }
        return latestDialog() as AlertDialog
    }

    /** Clicks as a user does, not within the app's 800 ms guard against double clicks. */
    private fun tap(view: View) {
        val wait = 801 - (System.currentTimeMillis() - ClickUtils.getLastClickTime(view))
        if (wait > 0) Thread.sleep(wait)
        view.performClick()
    }

    private fun shown() = visibleTexts(detail.requireView())

    @Test
    fun showsCustomerOrdersAndServiceRecordsThenDialsAndShowsPhotos() {
        open("A20240502")
        waitUntil { "周先生" in shown() && "水电改造首付款" in shown() }
        assertTrue(shown().containsAll(listOf("预约号：A20240502", "13900000002", "西城区金融街20号1号楼1201", "现场照片", "O20240703", "3000.00")))
        val info = screen.extraList
        waitUntil { info.childCount > 0 }
        (0 until info.childCount).map { find<TextView>(info.getChildAt(it), R.id.data_tv) }.first { it.text == "13900000002" }.performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.dataString)
        val photos = (0 until info.childCount).map { info.getChildAt(it) }.first { "现场照片" in visibleTexts(it) }
        val images = views<android.widget.ImageView>(find(photos, R.id.images_layout))
        assertEquals(2, images.size)
        images[1].performClick()
        waitUntil(what = "photos screen") { currentFragment(main) is ShowImagesFragment }
        val args = currentFragment(main).requireArguments()
        assertEquals(listOf(server.url() + "files/photo-605.png", server.url() + "files/sign-605.png"), args.getStringArrayList("list"))
        assertEquals(1, args.getInt("pos"))
    }

    @Test
    fun expandsAndCollapsesTheServiceHistory() {
        open("A20240501")
        val day = { n: Long -> java.time.LocalDate.now().minusDays(n).toString() }
        val history = listOf("${day(35)} 09:00-12:00", "${day(14)} 09:20-12:10", "${day(1)} 09:10-12:05")
        waitUntil(what = "first history record") { history[0] in shown() && "查看更多>>" in shown() }
        assertTrue(history.drop(1).none { it in shown() })
        views<TextView>(screen.logisticList).first { it.text == "查看更多>>" }.performClick()
        waitUntil(what = "whole history") { shown().containsAll(history + "收起<<") }
        views<TextView>(screen.logisticList).first { it.text == "收起<<" }.performClick()
        waitUntil(what = "collapsed") { history[0] in shown() && "查看更多>>" in shown() && history.drop(1).none { it in shown() } }
        rowOf<ItemAppointRecordBinding>(screen.logisticList, history[0]).root.performClick()
        waitUntil(what = "service detail") { currentFragment(main) is TaskDetailFragment }
        assertEquals("609", currentFragment(main).requireArguments().getString("id"))
    }

    @Test
    fun addsAnOrder() {
        open("A20240501")
        screen.statusIcon.performClick()
        val form = dialog("ADD_ORDER")
        find<TextView>(form, R.id.ensure_btn).performClick()
        waitForToast("请填写订单名称")
        find<TextView>(form, R.id.name_edit).text = "加购擦玻璃"
        find<TextView>(form, R.id.ensure_btn).performClick()
        waitForToast("请填写订单金额")
        find<TextView>(form, R.id.money_edit).text = "88"
        find<TextView>(form, R.id.ensure_btn).performClick()
        waitForToast("创建订单成功")
        waitUntil(what = "new order shown") { "加购擦玻璃" in shown() && "88.00" in shown() }
    }

    @Test
    fun addsAServiceRecordFromThePickedStartAndDeletesIt() {
        open("A20240501")
        screen.orderActionView.performClick()
        val form = dialog("ADD_RECORD")
        find<TextView>(form, R.id.ensure_btn).performClick()
        waitForToast("请选择开始时间")
        find<TextView>(form, R.id.start_time_tv).performClick()
        waitUntil { latestDialog() is DatePickerDialog }
        (latestDialog() as DatePickerDialog).apply { datePicker.updateDate(2030, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { latestDialog() is TimePickerDialog }
        (latestDialog() as TimePickerDialog).apply { updateTime(14, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { find<TextView>(form, R.id.start_time_tv).text == "2030-01-15 14:30:00" }
        assertEquals("2030-01-15 17:30:00", find<TextView>(form, R.id.end_time_tv).text.toString())
        find<TextView>(form, R.id.ensure_btn).performClick()
        waitForToast("添加成功")
        rowOf<ItemAppointRecordBinding>(screen.logisticList, "2030-01-15 14:30-17:30").statusText.performClick()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("删除成功")
        waitUntil(what = "record gone") { "2030-01-15 14:30-17:30" !in shown() }
    }

    @Test
    fun changesTheAppointmentStatus() {
        open("A20240501")
        screen.callButton.performClick()
        pick("status_list", "已确认")
        waitUntil { detail.childFragmentManager.findFragmentByTag("ensure_alter_status") != null }
        val confirm = (detail.childFragmentManager.findFragmentByTag("ensure_alter_status") as DialogFragment).dialog as AlertDialog
        waitUntil { confirm.isShowing }
        assertTrue(visibleTexts(confirm.window!!.decorView).contains("确定要将预约状态改为已确认吗"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("预约状态已更新")
        waitUntil(what = "new status") { "已确认" in shown() && "服务中" !in shown() }
    }

    @Test
    fun copiesTheAppointmentNumber() {
        open("A20240501")
        screen.priceTv.performClick()
        waitForToast("已复制内容：A20240501")
        val clip = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("A20240501", clip.getItemAt(0).text.toString())
    }

    @Test
    fun dispatchesTheAppointmentToAnotherProvider() {
        open("A20240501")
        val dispatch = find<View>(screen.toolBar, R.id.bar_right)
        waitUntil(what = "dispatch allowed") { dispatch.visibility == View.VISIBLE }
        dispatch.performClick()
        val binding = DataBindingUtil.getBinding<DialogDispatchAppointBinding>(allViews(dialog("DISPATCH")).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is DialogDispatchAppointBinding })!!
        waitUntil(what = "current provider") { binding.remarkInput.text.toString() == "东城家政服务中心" }
        binding.remarkInput.requestFocus()
        waitUntil(what = "provider list") { binding.workerList.adapter?.itemCount == 3 && binding.remarkInput.text.isNullOrEmpty() }
        binding.confirmButton.performClick()
        waitForToast("请先选择供应商")
        binding.remarkInput.setText("西城")
        waitUntil(what = "matching provider") { binding.workerList.adapter?.itemCount == 1 && "西城帮手服务中心" in visibleTexts(binding.workerList) }
        binding.workerList.getChildAt(0).performClick()
        waitUntil(what = "picked") { binding.remarkInput.text.toString() == "西城帮手服务中心" }
        tap(binding.confirmButton)
        waitForToast("分派成功")
        waitUntil { detail.childFragmentManager.findFragmentByTag("DISPATCH") == null }
        waitUntil(what = "reloaded") { detail.viewModel.customer.value?.providerId == "12" }
        tap(dispatch)
        val again = DataBindingUtil.getBinding<DialogDispatchAppointBinding>(allViews(dialog("DISPATCH")).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is DialogDispatchAppointBinding })!!
        waitUntil(what = "new provider") { again.remarkInput.text.toString() == "西城帮手服务中心" }
    }

    @Test
    fun editsTheAppointment() {
        open("A20240501")
        screen.titleTv.performClick()
        waitUntil(what = "edit screen") { currentFragment(main) is AppointCreateFragment }
        val form = currentFragment(main).requireView()
        waitUntil(what = "saved values") { views<EditText>(form).any { it.text.toString() == "90平米" } }
        views<EditText>(form).first { it.text.toString() == "90平米" }.setText("100平米")
        views<TextView>(form).first { it.text == "保存" }.performClick()
        waitUntil(what = "back on the detail") { currentFragment(main) === detail }
        waitUntil(what = "changed value") { "100平米" in shown() && "90平米" !in shown() }
    }

    @Test
    fun generatesServiceRecordsFromTheServicePeriod() {
        open("A20240501")
        val rows = { (0 until screen.logisticList.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(screen.logisticList.getChildAt(it)) } }
        waitUntil(what = "period button") { rows().any { it is ServiceRecordItemBinding } }
        val button = rows().filterIsInstance<ServiceRecordItemBinding>().first()
        button.timeText.performClick()
        val form = DataBindingUtil.getBinding<DialogUpdateServiceRateBinding>(allViews(dialog("update_service_rate")).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is DialogUpdateServiceRateBinding })!!
        waitUntil(what = "period loaded") { form.rateInput.text.toString() == "12" }
        tap(form.rateLabel)
        waitForToast("请添加服务周期")
        form.serviceName.performClick()
        val row = form.rateContainer.getChildAt(0)
        tap(form.rateLabel)
        waitForToast("有星期未选择")
        find<android.widget.Spinner>(row, R.id.spinner).setSelection(3)
        tap(form.rateLabel)
        waitForToast("有开始时间未填写")
        pickTime(find(row, R.id.start_time_tv), 9, 0)
        tap(form.rateLabel)
        waitForToast("有结束时间未填写")
        pickTime(find(row, R.id.end_time_tv), 11, 30)
        form.tipText.performClick()
        (latestDialog() as DatePickerDialog).apply { datePicker.updateDate(2030, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.rateInput.setText("2")
        form.spinner.setSelection(1)
        tap(form.rateLabel)
        waitForToast("生成成功")
        waitUntil(what = "generated records") { "2030-01-02 09:00-11:30" in shown() && "2030-01-16 09:00-11:30" in shown() }
        assertTrue("every other week", "2030-01-09 09:00-11:30" !in shown())
    }

    private fun pickTime(view: View, hour: Int, minute: Int) {
        view.performClick()
        val picker = alert()
        find<android.widget.TimePicker>(picker.window!!.decorView, R.id.time_picker).apply { this.hour = hour; this.minute = minute }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "picked time") { (view as TextView).text == "%02d:%02d".format(hour, minute) }
    }

    @Test
    fun opensARelatedAppointment() {
        open("A20240501")
        screen.statusLabelView.performClick()
        waitUntil(what = "related") { currentFragment(main) is RelativeOrderFragment }
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "same customer's appointments") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> visibleTexts(v).any { "A20240504" in it } }.performClick()
        waitUntil(what = "other detail") { currentFragment(main) is OrderDetailFragment && currentFragment(main) !== detail }
        detail = currentFragment(main) as OrderDetailFragment
        waitUntil(what = "its order") { "深度保洁" in shown() && "预约号：A20240504" in shown() }
    }

    @Test
    fun showsThePayForAnotherCode() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").payText.performClick()
        val qr = dialog("QRCode")
        val url = (detail.childFragmentManager.findFragmentByTag("QRCode") as DialogFragment).requireArguments().getString("url")!!
        assertTrue(url, url.endsWith("pay/702?amount=300.00"))
        assertTrue(views<android.widget.ImageView>(qr).any { it.drawable != null })
    }

    @Test
    fun pushesTheOrderMessage() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").phoneText.performClick()
        waitForToast("推送成功")
    }

    @Test
    fun confirmsPaymentWithThePickedWay() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").addressText.performClick()
        pick("more_option", "确认支付")
        pick("pay_ways", "现金")
        waitForToast("确认支付成功")
        waitUntil(what = "paid order") { rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").payText.visibility == View.GONE }
    }

    @Test
    fun cancelsAnOrder() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").addressText.performClick()
        pick("more_option", "取消")
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("订单已取消")
        waitUntil(what = "cancelled order") { rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").payText.visibility == View.GONE }
    }

    @Test
    fun transfersAnOrderToAnotherAppointment() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").addressText.performClick()
        pick("more_option", "移交")
        val form = dialog("transfer_dialog")
        find<View>(form, R.id.ensure_btn).performClick()
        waitForToast("请填写预约编号！")
        find<TextView>(form, R.id.edit).text = "A20240501"
        find<View>(form, R.id.ensure_btn).performClick()
        waitForToast("订单移交成功")
        waitUntil(what = "order gone") { "深度保洁" !in shown() }
    }

    @Test
    fun linksAParentOrder() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").addressText.performClick()
        pick("more_option", "关联父订单")
        val form = dialog("separate_order")
        find<View>(form, R.id.ensure_btn).performClick()
        waitForToast(app.getString(R.string.input_parent_order_no))
        find<TextView>(form, R.id.parent_order_no_edit).text = "O20240701"
        find<View>(form, R.id.ensure_btn).performClick()
        waitForToast("绑定成功")
    }

    @Test
    fun uploadsOrderAttachments() {
        open("A20240504")
        rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").actionText.performClick()
        waitUntil(what = "attachments screen") { currentFragment(main) is ExtraFileFragment }
        val extra = currentFragment(main) as ExtraFileFragment
        val submit = find<View>(extra.requireView(), R.id.ensure_btn)
        submit.performClick()
        waitForToast("请选择附件")
        val photo = java.io.File(app.filesDir, "attachment.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        find<View>(extra.binding.photoLayout, R.id.photo_image).performClick()
        alert().listView.performItemClick(null, 1, 1L)
        waitUntil(what = "gallery") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil(what = "picked photo") { extra.binding.photoLayout.picturePaths.size == 1 }
        tap(submit)
        waitForToast("附件上传成功")
        waitUntil(what = "back on the detail") { currentFragment(main) === detail }
        waitUntil(what = "reloaded order") { rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").appointOrder?.orderMediaList?.size == 1 }
        tap(rowOf<ItemAppointOrderBinding>(screen.goodsList, "深度保洁").actionText)
        waitUntil(what = "attachments again") { currentFragment(main) is ExtraFileFragment && currentFragment(main) !== extra }
        val remote = (currentFragment(main) as ExtraFileFragment).binding.photoLayout.remoteUrls
        assertEquals(1, remote.size)
        assertTrue(remote[0], remote[0].startsWith(server.url()))
    }
}
