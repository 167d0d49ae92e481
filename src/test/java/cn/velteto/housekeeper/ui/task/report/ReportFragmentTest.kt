package cn.velteto.housekeeper.ui.task.report

import androidx.databinding.DataBindingUtil
import app.databinding.ReportFormBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.card
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pickPhoto
import cn.velteto.housekeeper.widgets.PicturesView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReportFragmentTest : AppTest() {

    @Test
    fun onSiteReportNeedsThePhaseThenUploadsItsPhotos() {
        signIn(HOUSEKEEPER)
        val main = openBoard()
        act(main, "09:00-12:00", "现场上报")
        waitUntil(what = "report screen") { currentFragment(main) is ReportFragment }
        val form = DataBindingUtil.getBinding<ReportFormBinding>(currentFragment(main).requireView())!!
        form.submitButton.performClick()
        assertEquals("请选择拍照时间", latestToast())
        // 打扫前, then 打扫后: the two are one choice, and the report goes as the last one picked.
        form.secondOption.performClick()
        form.firstOption.performClick()
        assertFalse(form.secondOption.isChecked)
        form.contentInput.setText("厨房油污较重")
        pickPhoto(main, form.photoLayout.getChildAt(0).findViewById(R.id.photo_image)!!)
        form.submitButton.performClick()
        waitForToast("上传成功")
        assertEquals("现场情况上报：打扫后", runBlocking { HttpManager.instance.api.getHousekeeperServiceTimes("601") }.data!!.last().description)
        waitUntil(what = "back on the board") { currentFragment(main) is TaskFragment }
        main.finish()
        val board = openBoard()
        waitUntil(what = "photo on the card") { views<PicturesView>(card(board, "09:00-12:00")).single().childCount == 1 }
    }
}
