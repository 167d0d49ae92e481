package cn.velteto.housekeeper.ui.task.tab

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.BottomDialog
import app.ui.dialog.OrderInfoDialogFragment
import app.ui.dialog.SignDialog
import app.ui.complainlist.StartServiceDialog
import cn.velteto.housekeeper.ui.task.card
import cn.velteto.housekeeper.ui.task.pickPhoto
import cn.velteto.housekeeper.ui.task.startVisit
import cn.velteto.housekeeper.ui.task.check.CheckCardFragment
import cn.velteto.housekeeper.widgets.AddPhotoLayout2
import cn.velteto.housekeeper.widgets.PicturesView
import cn.velteto.housekeeper.widgets.SignBoard
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.customer_tag.CustomerTagFragment
import cn.velteto.housekeeper.ui.dialog.BindWechatDialog
import cn.velteto.housekeeper.ui.dialog.MultiInputDialog
import cn.velteto.housekeeper.ui.map.task.MapTaskFragment
import cn.velteto.housekeeper.ui.requirement.RequirementFragment
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.detail.TaskDetailFragment
import cn.velteto.housekeeper.ui.task.fragments
import cn.velteto.housekeeper.ui.task.menuOf
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pick
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The actions of a task card's menu on the task board (jobs.md section 3). */
class TabServiceFragmentTest : AppTest() {

    /** The number of the dialer the screen opened (other screens it started before are passed over). */
    private fun dialed(main: android.app.Activity): String? {
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        return started.lastOrNull { it.action == Intent.ACTION_DIAL }?.data?.toString()
    }

    @Test
    fun detailOpensForTheTappedTask() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "服务详情")
        waitUntil(what = "detail") { currentFragment(main) is TaskDetailFragment }
        assertEquals("601", currentFragment(main).requireArguments().getString("id"))
    }

    @Test
    fun navigationOpensTheChosenMapAppAtTheCustomer() {
        signIn(MANAGER)
        for (pkg in listOf("com.baidu.BaiduMap", "com.autonavi.minimap"))
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        val main = openBoard()
        act(main, "09:00-12:00", "导航")
        waitUntil(what = "map chooser") { fragments(main.supportFragmentManager).any { it is BottomDialog } }
        val chooser = fragments(main.supportFragmentManager).first { it is BottomDialog } as BottomDialog
        assertEquals(listOf("百度地图", "高德地图"), visibleTexts(chooser.dialog!!.window!!.decorView).filter { it.endsWith("地图") })
        views<TextView>(chooser.dialog!!.window!!.decorView).first { it.text == "百度地图" }.performClick()
        val uri = shadowOf(app).nextStartedActivity.data.toString()
        assertTrue(uri, uri.startsWith("baidumap://map/marker?location=39.931,116.417&title=" + Uri.encode("东四北大街100号3单元502")))
    }

    @Test
    fun confirmIsOfferedOnlyUntilTheHousekeeperAcknowledges() {
        signIn(MANAGER)
        val main = openBoard()
        assertFalse(menuOf(main, "09:00-12:00").contains("确认"))
        act(main, "14:00-16:00", "确认")
        waitForToast("确认成功")
        assertFalse(menuOf(main, "14:00-16:00").contains("确认"))
    }

    @Test
    fun reminderPushMarksTheTaskUnacknowledged() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "推送提醒")
        val ask = latestDialog() as AlertDialog
        assertTrue(visibleTexts(ask.window!!.decorView).contains("确定要给 李阿姨 推送新订单提醒吗"))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("推送成功")
        assertTrue(menuOf(main, "09:00-12:00").contains("确认"))
    }

    @Test
    fun addOrderChecksItsFieldsAndCreatesTheOrder() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "补单")
        val dialog = fragments(main.supportFragmentManager).first { it is OrderInfoDialogFragment } as OrderInfoDialogFragment
        val root = dialog.dialog!!.window!!.decorView
        click(root, R.id.ensure_btn)
        assertEquals("请填写订单名称", latestToast())
        type(root, R.id.name_edit, "加时保洁")
        click(root, R.id.ensure_btn)
        assertEquals("请填写订单金额", latestToast())
        type(root, R.id.money_edit, "80")
        click(root, R.id.ensure_btn)
        waitForToast("创建订单成功")
        val orders = runBlocking { HttpManager.instance.api.getAppointmentOrderInfo("501") }.data!!
        assertTrue(orders.any { it.name == "加时保洁" && it.orderTotal == "80.00" })
    }

    @Test
    fun copyPutsTheTaskInfoOnTheClipboard() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "复制信息")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("客户：刘女士") && clip.contains("地址：东城区 东四北大街100号3单元502"))
    }

    @Test
    fun limitedCouponNeedsBothValuesThenShowsTheActivityQrCode() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "发优惠券")
        val form = latestDialog() as AlertDialog
        val fields = views<EditText>(form.window!!.decorView)
        fields[0].setText("20")
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(fields[1].hint.toString(), latestToast())
        fields[1].setText("100")
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "QR dialog") { fragments(main.supportFragmentManager).any { it is BindWechatDialog && it.dialog?.isShowing == true } }
        val qr = fragments(main.supportFragmentManager).first { it is BindWechatDialog } as BindWechatDialog
        val bitmap = (views<ImageView>(qr.requireView()).first { it.drawable is BitmapDrawable }.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("https://m.service.example/wechat/activity/coupon/LIMIT_CARD_COUPON_ACTIVITY", text)
    }

    @Test
    fun callingTheCustomerDialsTheirNumberOrThePrivacyNumber() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "联系客户")
        assertEquals("tel:13900000001", dialed(main))
        main.finish()

        signIn(HOUSEKEEPER)
        val board = openBoard()
        act(board, "09:00-12:00", "联系客户")
        var number = ""
        waitUntil(what = "dial") { dialed(board)?.also { number = it } != null }
        assertTrue(number, number.matches(Regex("tel:170\\d{8}")))
    }

    @Test
    fun callingASupervisorDialsTheChosenOne() {
        signIn(HOUSEKEEPER)
        val main = openBoard()
        act(main, "09:00-12:00", "联系主管")
        pick(main, "contact_manager_dialog", "王经理")
        assertEquals("tel:13800000001", dialed(main))
    }

    @Test
    fun customerTagsOpenForTheTasksCustomer() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "客户标签")
        waitUntil(what = "tags") { currentFragment(main) is CustomerTagFragment && screenOf(main).contains("有宠物") }
    }

    @Test
    fun staffLocationOpensTheMapOfTheTask() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "员工定位")
        waitUntil(what = "map") { currentFragment(main) is MapTaskFragment }
        assertEquals("601", currentFragment(main).requireArguments().getString("taskId"))
        assertEquals("39.9310,116.4170", currentFragment(main).requireArguments().getString("location"))
    }

    @Test
    fun requirementsOpenForTheTasksCustomer() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "需求标记")
        waitUntil(what = "requirements") { currentFragment(main) is RequirementFragment && screenOf(main).any { it.contains("想找住家保姆") } }
    }

    private fun startDialog(main: android.app.Activity) =
        fragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager).first { it is StartServiceDialog } as StartServiceDialog

    @Test
    fun startServiceConfirmsTheAddressThenStartsTheVisit() {
        signIn(HOUSEKEEPER)
        val main = openBoard()
        act(main, "09:00-12:00", "开始服务")
        waitUntil(what = "start dialog") { fragments(main.supportFragmentManager).any { it is StartServiceDialog } }
        val form = startDialog(main).requireView()
        assertTrue(visibleTexts(form).containsAll(listOf("90平米", "刘女士")))
        click(form, R.id.start_right_now_btn)
        val ask = latestDialog() as AlertDialog
        assertTrue(visibleTexts(ask.window!!.decorView).any { it.contains("是否确认开始以下地址的保洁服务") && it.contains("东四北大街100号3单元502") })
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("服务开始")
        waitUntil(what = "actual start on the card") { visibleTexts(card(main, "09:00-12:00")).any { it.matches(Regex("实际时间：\\d\\d:\\d\\d-")) } }
        assertEquals(2, shadowOf(app.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).scheduledAlarms.size)
    }

    @Test
    fun checkCardAndSignatureWaitForTheStart() {
        signIn(HOUSEKEEPER)
        val main = openBoard()
        act(main, "09:00-12:00", "检查卡")
        assertEquals("请先开始服务!", latestToast())
        act(main, "09:00-12:00", "客户签名")
        waitForToast("请先开始服务！")
    }

    @Test
    fun signatureAsksForTheCheckCardFirst() {
        signIn(HOUSEKEEPER)
        startVisit("601")
        val main = openBoard()
        act(main, "09:00-12:00", "客户签名")
        waitForToast("请先填写检查卡")
        waitUntil(what = "check card") { currentFragment(main) is CheckCardFragment }
    }

    @Test
    fun signatureUploadsTheCustomersDrawingAndEndsTheVisit() {
        signIn(HOUSEKEEPER)
        startVisit("601", checked = true)
        val main = openBoard()
        act(main, "09:00-12:00", "客户签名")
        waitUntil(what = "sign dialog") { fragments(main.supportFragmentManager).any { it is SignDialog && it.dialog?.isShowing == true } }
        val sign = (fragments(main.supportFragmentManager).first { it is SignDialog } as SignDialog).dialog as AlertDialog
        val board = views<SignBoard>(sign.window!!.decorView).single()
        val t = android.os.SystemClock.uptimeMillis()
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 80f, 60f, 0))
        sign.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("签名上传成功")
        waitUntil(what = "actual end on the card") { visibleTexts(card(main, "09:00-12:00")).any { it.matches(Regex("实际时间：\\d\\d:\\d\\d-\\d\\d:\\d\\d")) } }
        act(main, "09:00-12:00", "客户签名")
        assertEquals("本次服务已存在用户签名！", latestToast())
    }

    @Test
    fun endServiceEndsTheStartedVisit() {
        signIn(HOUSEKEEPER)
        startVisit("601")
        val main = openBoard()
        act(main, "09:00-12:00", "结束服务")
        waitForToast("服务结束")
        main.finish()
        waitUntil(what = "visit ended after reload") { visibleTexts(card(openBoard(), "09:00-12:00")).any { it.matches(Regex("实际时间：\\d\\d:\\d\\d-\\d\\d:\\d\\d")) } }
    }

    @Test
    fun dryCleanPickUpSendsRemarkAndPhotos() {
        signIn(MANAGER)
        val main = openBoard("13")
        act(main, "15:00-15:30", "上门取件")
        waitUntil(what = "pick-up dialog") { fragments(main.supportFragmentManager).any { it is StartServiceDialog } }
        val form = startDialog(main).requireView()
        type(form, R.id.remark_edit, "两件外套")
        val slot = find<AddPhotoLayout2>(form, R.id.add_photo_layout).getChildAt(0).findViewById<android.view.View>(R.id.photo_image)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pickPhoto(main, slot).action)
        assertEquals(1, find<AddPhotoLayout2>(form, R.id.add_photo_layout).picturePaths.size)
        click(form, R.id.start_right_now_btn)
        val ask = latestDialog() as AlertDialog
        assertTrue(visibleTexts(ask.window!!.decorView).any { it.contains("是否确认在以下地址取件") })
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("已取件")
        waitUntil(what = "photo on the card") { views<PicturesView>(card(main, "15:00-15:30")).single().childCount == 1 }
    }
}
