package cn.velteto.housekeeper.ui.task.things.out.edit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentEditOutRecordBinding
import app.databinding.ItemOutRecordHeaderBinding
import app.databinding.ItemOutRecordHeaderBindingImpl
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import cn.velteto.housekeeper.ui.task.things.out.OutRecordFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

@Config(qualifiers = "h800dp")
class EditOutRecordFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private val form get() = DataBindingUtil.getBinding<FragmentEditOutRecordBinding>(currentFragment(main).requireView())!!
    private val list get() = views<RecyclerView>(currentFragment(main).requireView()).first()
    private val today = LocalDate.now()

    private fun openList() {
        main = with(ThingsScreens) { openFromMenu(MANAGER, "MATERIAL_OUT") }
        waitUntil(what = "stock-outs") { currentFragment(main) is OutRecordFragment && list.childCount > 0 }
        waitUntil(what = "warehouse") { "东城仓库" in visibleTexts(list.getChildAt(0)) }
    }

    /** Back on the list, a search shows the stock-outs: these, once they hold them. */
    private fun searched(expected: List<List<String>>): List<List<String>> {
        waitUntil(what = "back at the list") { currentFragment(main) is OutRecordFragment && list.childCount > 0 }
        (DataBindingUtil.getBinding<ItemOutRecordHeaderBinding>(list.getChildAt(0)) as ItemOutRecordHeaderBindingImpl).titleText2.performClick()
        fun shown() = (1 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
        waitUntil(what = "stock-outs") { shown().map { it.take(3) } == expected.map { it.take(3) } }
        return shown()
    }

    private fun openForm(open: () -> Unit) {
        open()
        waitUntil(what = "form") { currentFragment(main) is EditOutRecordFragment }
        waitUntil(what = "options") { (currentFragment(main) as EditOutRecordFragment).viewModel.getReceivers().value != null }
    }

    private fun choose(field: View, list: RecyclerView, option: String) {
        views<EditText>(field).first().apply { setText(""); requestFocus() }
        waitUntil(what = "option $option") { (0 until list.childCount).any { option in visibleTexts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { option in visibleTexts(it) }.performClick()
    }

    private fun pickDate(day: LocalDate) {
        views<View>(form.timeSelectView).first { it.hasOnClickListeners() }.performClick()
        val picker = latestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun count(text: String) = views<EditText>(form.amountEditView).first().setText(text)

    @Test
    fun createsEditsAndDeletesAStockOut() = with(ThingsScreens) {
        openList()
        openForm { views<FloatingActionButton>(currentFragment(main).requireView()).first().performClick() }
        tap(form.remarkTextView)
        pickInSelectDialog(currentFragment(main), "抹", "抹布")
        count("12")
        choose(form.typeSelectView, form.typeList, "东城一组")
        choose(form.customerSelectView, form.itemList, "东城站点")
        pickDate(today.minusDays(1))
        views<EditText>(form.warehouseSelectView).first().setText("周阿姨")
        (form as app.databinding.EditOutRecordBinding).remarkEdit.setText("窗户")
        assertEquals("创建成功", toastAfter { form.totalTextView.performClick() })
        val created = listOf("东城仓库", "抹布", "12", "条", "东城一组", today.minusDays(1).toString(), "东城站点", "周阿姨", "窗户")
        val seeded = listOf("东城仓库", "清洁剂", "5")
        assertEquals(created, searched(listOf(created, seeded))[0])

        openForm { list.getChildAt(1).performClick() }
        waitUntil(what = "the stock-out") { form.remarkTextView.data == "抹布" }
        assertEquals(listOf("修改出库记录", "删除"), visibleTexts(form.toolBar))
        count("15")
        assertEquals("修改成功", toastAfter { form.totalTextView.performClick() })
        val changed = created.take(2) + "15" + created.drop(3)
        assertEquals(changed, searched(listOf(changed, seeded))[0])

        openForm { list.getChildAt(1).performClick() }
        waitUntil(what = "the stock-out") { form.remarkTextView.data == "抹布" }
        assertEquals("删除成功", toastAfter { tap(form.root.findViewById(R.id.bar_right_text)!!) })
        assertEquals(seeded, searched(listOf(seeded)).single().take(3))
    }

    @Test
    fun checksEachFieldInFormOrder() = with(ThingsScreens) {
        openList()
        openForm { views<FloatingActionButton>(currentFragment(main).requireView()).first().performClick() }
        fun save() = toastAfter { form.totalTextView.performClick() }
        assertEquals("请选择名称", save())
        tap(form.remarkTextView)
        pickInSelectDialog(currentFragment(main), "手", "手套")
        assertEquals("请填写出货数量", save())
        count("1")
        choose(form.typeSelectView, form.typeList, "请选择")
        assertEquals("请选择组别", save())
        choose(form.typeSelectView, form.typeList, "东城一组")
        assertEquals("请选择站点", save())
        choose(form.customerSelectView, form.itemList, "东城站点")
        assertEquals("请选择时间", save())
        pickDate(today)
        assertEquals("请填写领取人", save())
    }
}
