package cn.velteto.housekeeper.ui.task.things.out

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOutRecordHeaderBinding
import app.databinding.ItemOutRecordHeaderBindingImpl
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The stock-out list: its header holds the filters and the search; the records follow it. */
class OutRecordFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private val list get() = views<RecyclerView>(currentFragment(main).requireView()).first()
    private val header get() = DataBindingUtil.getBinding<ItemOutRecordHeaderBinding>(list.getChildAt(0))!!

    private fun pickDate(view: android.view.View, day: LocalDate) {
        view.performClick()
        waitUntil(what = "date picker") { (latestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = latestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun records() = (1 until list.childCount).map { visibleTexts(list.getChildAt(it)) }

    /** Taps the header's search; the records once they are these many. */
    private fun search(count: Int): List<List<String>> {
        (header as ItemOutRecordHeaderBindingImpl).titleText2.performClick()
        waitUntil(what = "$count stock-outs") { list.childCount == count + 1 }
        return records()
    }

    @Test
    fun stockOutsOfTheWarehouseWithinTheDates() {
        main = with(ThingsScreens) { openFromMenu(MANAGER, "MATERIAL_OUT") }
        waitUntil(what = "stock-outs") { currentFragment(main) is OutRecordFragment && list.childCount > 0 }
        waitUntil(what = "warehouse") { header.totalText.text.toString() == "东城仓库" }
        val today = LocalDate.now()
        val given = search(1).single()
        assertEquals(listOf("东城仓库", "清洁剂", "5", "瓶", "东城一组", today.minusDays(3).toString(), "东城站点", "李阿姨"), given)

        pickDate(header.titleText, today.minusDays(2))
        assertEquals(today.minusDays(2).toString(), header.titleText.text.toString())
        search(0)
        pickDate(header.titleText, today.minusDays(5))
        pickDate(header.unitText, today.minusDays(4))
        assertEquals(today.minusDays(4).toString(), header.unitText.text.toString())
        search(0)
        pickDate(header.unitText, today)
        assertEquals(given, search(1).single())
    }
}
