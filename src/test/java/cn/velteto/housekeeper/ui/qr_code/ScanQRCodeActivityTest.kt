package cn.velteto.housekeeper.ui.qr_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DeliveryBinding
import app.databinding.ItemGoodsTodoBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openBoard
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.delivery.DeliveryFragment
import cn.velteto.housekeeper.ui.task.todo.openTodo
import cn.velteto.housekeeper.ui.task.todo.press
import cn.velteto.housekeeper.ui.task.todo.rows
import cn.velteto.housekeeper.ui.task.todo.tap
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.Intents
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * Section 13: the code scanner the delivery screen opens returns the code its camera saw, or the code it
 * found in a picture picked from the gallery.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQRCodeActivityTest : AppTest() {

    /** The delivery screen of an unshipped mall order, and the request its scan button makes. */
    private fun openDelivery(): Pair<MainActivity, Intent> {
        signIn(MANAGER)
        val main = openBoard()
        val todo = openTodo(main)
        tap(todo.requireView(), "商城")
        waitUntil(what = "goods") { visibleTexts(todo.requireView()).any { it.contains("M20240801") } }
        val goods = rows(todo.requireView()).first { visibleTexts(it).any { t -> t.contains("M20240801") } }
        press(DataBindingUtil.getBinding<ItemGoodsTodoBinding>(goods)!!.goodsSummary)
        waitUntil(what = "delivery screen") { currentFragment(main) is DeliveryFragment }
        press(DataBindingUtil.getBinding<DeliveryBinding>(currentFragment(main).requireView())!!.backImage)
        return main to shadowOf(main).nextStartedActivityForResult.intent
    }

    /** A PNG of a QR code of the text, as a phone's gallery holds one. */
    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return File(app.filesDir, "waybill.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun theCodeTheCameraSeesIsReturned() {
        val (_, request) = openDelivery()
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, request).setup().get()
        // The camera's decoder hands what it read to the scanner's callback (the beep it plays has no media here).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val camera = scanner.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)!!.barcodeView
        val decoded = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(camera) as BarcodeCallback
        decoded.barcodeResult(BarcodeResult(Result("SF1234567899", null, null, BarcodeFormat.CODE_128), null))
        waitUntil(what = "scanner closed") { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("SF1234567899", shadowOf(scanner).resultIntent.getStringExtra(Intents.Scan.RESULT))
    }

    /** Picks the picture in the gallery the scanner's 相册 opens. */
    private fun pickPicture(scanner: ScanQRCodeActivity, picture: File) {
        scanner.findViewById<View>(R.id.bar_right_text)!!.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*"), listOf(pick.action, pick.type))
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun aCodeInAPickedPictureIsReadAndFillsTheWaybill() {
        val (main, request) = openDelivery()
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, request).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue("相册" in screenOf(scanner))
        val blank = File(app.filesDir, "blank.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickPicture(scanner, blank)
        waitForToast("未能识别图片中的二维码")
        assertFalse(scanner.isFinishing)

        pickPicture(scanner, qrPicture("SF7654321098"))
        waitUntil(what = "scanner closed") { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        val form = DataBindingUtil.getBinding<DeliveryBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "waybill") { form.phoneEdit.text.toString() == "SF7654321098" }
    }
}
