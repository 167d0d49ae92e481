package cn.velteto.housekeeper.ui.health_code_manager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.CertificateItemBinding
import app.databinding.FragmentHealthCodeManagerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.ShowImagesActivity
import cn.velteto.housekeeper.ui.appointment.idle
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

class HealthCodeManagerFragmentTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var screen: HealthCodeManagerFragment

    private fun open(): FragmentHealthCodeManagerBinding {
        main = openBoard()
        screen = openMenu(main, "HEALTH_CODE") as HealthCodeManagerFragment
        val page = DataBindingUtil.getBinding<FragmentHealthCodeManagerBinding>(screen.requireView())!!
        waitUntil(what = "today's staff") { (page.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return page
    }

    private fun rowsOf(page: FragmentHealthCodeManagerBinding) = rows(page.recyclerView).map { DataBindingUtil.getBinding<CertificateItemBinding>(it)!! }

    private fun row(page: FragmentHealthCodeManagerBinding, name: String) = rowsOf(page).first { it.firstText.text == name }

    /** Taps an empty image of the row and hands back a small picture as the gallery would. */
    private fun pick(image: android.view.View) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(image)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(app.filesDir, "code-${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    @Test
    fun uploadsTheMissingCodesOfAHousekeeperAndShowsTheImagesOfAnother() {
        val page = open()
        val staff = rowsOf(page).map { it.firstText.text.toString() }
        assertTrue(staff.toString(), staff.containsAll(listOf("李阿姨", "张阿姨")))

        tap(row(page, "李阿姨").thirdImage)
        val shown = shadowOf(main).nextStartedActivity
        assertEquals(ShowImagesActivity::class.java.name, shown.component!!.className)
        assertEquals(listOf("${server.url()}files/health-201.png", "${server.url()}files/travel-201.png"), shown.getStringArrayListExtra("list"))
        assertEquals(0, shown.getIntExtra("pos", -1))

        views<RadioButton>(page.root).first { it.id == R.id.radio_un_upload }.performClick()
        idle()
        waitUntil(what = "only the missing") { rowsOf(page).map { it.firstText.text.toString() } == staff - "李阿姨" }
        assertFalse(row(page, "张阿姨").secondText.isEnabled)
        pick(row(page, "张阿姨").thirdImage)
        pick(row(page, "张阿姨").fourthImage)
        assertTrue(row(page, "张阿姨").secondText.isEnabled)
        tap(row(page, "张阿姨").secondText)
        waitForToast("上传成功")
        waitUntil(what = "张阿姨 done") { rowsOf(page).map { it.firstText.text.toString() } == staff - "李阿姨" - "张阿姨" }

        views<RadioButton>(page.root).first { it.id == R.id.radio_all }.performClick()
        waitUntil(what = "all staff") { rowsOf(page).any { it.firstText.text == "张阿姨" } }
        tap(row(page, "张阿姨").fourthImage)
        val codes = shadowOf(main).nextStartedActivity.getStringArrayListExtra("list")!!
        assertEquals(2, codes.size)
        assertTrue(codes.toString(), codes.all { it.startsWith(server.url()) })
    }

    @Test
    fun anotherDaysMissingCodesCannotBeUploaded() {
        val page = open()
        tap(DataBindingUtil.getBinding<app.databinding.DateSwitchBinding>(page.dateSwitchView.getChildAt(0))!!.dateText)
        pickDate(LocalDate.now().minusDays(1))
        waitUntil(what = "yesterday's staff") { rowsOf(page).map { it.firstText.text.toString() } == listOf("李阿姨") }
        assertFalse(row(page, "李阿姨").secondText.isShown)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        rowsOf(page).forEach { tap(it.thirdImage) }
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
    }
}
