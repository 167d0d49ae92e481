package cn.velteto.housekeeper.ui.dialog.health_code

import android.content.Intent
import android.view.View
import app.databinding.DialogHealthCodeBinding
import androidx.databinding.DataBindingUtil
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.ShowImagesActivity
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.fragments
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.photoFile
import cn.velteto.housekeeper.ui.task.pickPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HealthCodeDialogTest : AppTest() {

    private fun open(main: androidx.fragment.app.FragmentActivity): DialogHealthCodeBinding {
        act(main, "09:00-12:00", "上传健康码")
        waitUntil(what = "health code dialog") { fragments(main.supportFragmentManager).any { it is HealthCodeDialog && it.view != null } }
        val form = DataBindingUtil.getBinding<DialogHealthCodeBinding>(fragments(main.supportFragmentManager).first { it is HealthCodeDialog }.requireView())!!
        waitUntil(what = "today's certificates") { form.closeIv.visibility == View.VISIBLE && form.qrCodeIv.visibility == View.VISIBLE }
        return form
    }

    @Test
    fun healthCodeIsReplacedByTodaysPictureAndUploaded() {
        signIn(HOUSEKEEPER)
        val main = openBoard()
        val form = open(main)
        form.closeIv.performClick()
        form.statusTv.performClick()
        assertEquals("请选择健康码", latestToast())
        pickPhoto(main, form.logoIv, chooser = false, file = photoFile(System.currentTimeMillis() - 2 * 86_400_000L))
        assertEquals(app.getString(R.string.please_select_today_picture), latestToast())
        assertEquals(View.GONE, form.closeIv.visibility)
        assertEquals(Intent.ACTION_GET_CONTENT, pickPhoto(main, form.logoIv, chooser = false).action)
        assertEquals(View.VISIBLE, form.closeIv.visibility)
        form.statusTv.performClick()
        waitForToast("图片上传成功")
        waitUntil(what = "dialog closed") { fragments(main.supportFragmentManager).none { it is HealthCodeDialog } }

        val again = open(main)
        again.logoIv.performClick()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val viewer = started.first { it.component?.className == ShowImagesActivity::class.java.name }
        val urls = viewer.getStringArrayListExtra("list")!!
        assertTrue(urls.toString(), urls[0].contains("/files/u") && urls[1].endsWith("travel-201.png"))
    }
}
