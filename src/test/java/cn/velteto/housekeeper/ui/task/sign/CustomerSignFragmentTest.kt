package cn.velteto.housekeeper.ui.task.sign

import android.content.DialogInterface
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentCustomerSignBinding
import app.ui.dialog.SignDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.params.DryCleanArrangeParam
import cn.velteto.housekeeper.data.params.DryCleanOptionParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.card
import cn.velteto.housekeeper.ui.task.fragments
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pickPhoto
import cn.velteto.housekeeper.widgets.PicturesView
import cn.velteto.housekeeper.widgets.SignBoard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class CustomerSignFragmentTest : AppTest() {

    @Test
    fun dryCleanReturnIsSignedWithRemarkAndPhotos() {
        signIn(MANAGER)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        runBlocking {
            val api = HttpManager.instance.api
            check(api.dryCleanCollect(DryCleanOptionParam("604", "两件外套")).isSuccessful())
            check(api.dryCleanArrangement(DryCleanArrangeParam("503", "$today 18:00:00", listOf("204"), "送回")).isSuccessful())
        }
        val main = openBoard("13")
        act(main, "15:00-15:30", "送回签收")
        assertEquals("本订单是送回，无法取件", latestToast())

        act(main, "18:00-18:30", "上门取件")
        assertEquals("本订单是送回，无法取件", latestToast())
        act(main, "18:00-18:30", "送回签收")
        waitUntil(what = "sign screen") { currentFragment(main) is CustomerSignFragment }
        val form = DataBindingUtil.getBinding<FragmentCustomerSignBinding>(currentFragment(main).requireView())!!
        form.editText.setText("已送回两件外套")
        pickPhoto(main, form.photoLayout.getChildAt(0).findViewById(R.id.photo_image)!!)
        form.submitButton.performClick()
        waitUntil(what = "sign dialog") { fragments(main.supportFragmentManager).any { it is SignDialog && it.dialog?.isShowing == true } }
        val sign = (fragments(main.supportFragmentManager).first { it is SignDialog } as SignDialog).dialog as AlertDialog
        val board = views<SignBoard>(sign.window!!.decorView).single()
        val t = android.os.SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80f, 60f, 0))
        sign.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("签名上传成功")
        waitUntil(what = "back on the board") { currentFragment(main) is TaskFragment }
        waitUntil(what = "return done on the card") {
            visibleTexts(card(main, "18:00-18:30")).any { it.matches(Regex("实际时间：\\d\\d:\\d\\d-\\d\\d:\\d\\d")) }
                    && views<PicturesView>(card(main, "18:00-18:30")).single().childCount == 1
        }
    }
}
