package cn.velteto.housekeeper.ui.task.things.edit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditOrCreateThingsFragmentBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import cn.velteto.housekeeper.ui.task.things.buy.BuyRecordFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@Config(qualifiers = "h800dp")
class EditOrCreateThingsFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private val form get() = DataBindingUtil.getBinding<EditOrCreateThingsFragmentBinding>(currentFragment(main).requireView())!!

    private fun openList() = with(ThingsScreens) {
        main = openFromMenu(MANAGER, "MATERIAL_IN")
        waitUntil(what = "purchases") { currentFragment(main) is BuyRecordFragment }
    }

    private fun openForm(open: () -> Unit) {
        open()
        waitUntil(what = "form") { currentFragment(main) is EditOrCreateThingsFragment }
        waitUntil(what = "options") { (form.imageRecycler.parent != null) && currentFragment(main).let { (it as EditOrCreateThingsFragment).viewModel.buyWaysLiveData.value != null } }
    }

    /** Focuses the field's input and picks the option from the list it shows, or types a new one. */
    private fun choose(field: View, list: RecyclerView, option: String) {
        val edit = views<EditText>(field).first()
        edit.requestFocus()
        waitUntil(what = "option $option") { (0 until list.childCount).any { option in visibleTexts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { option in visibleTexts(it) }.performClick()
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        views<View>(form.timeEdit).first { it.hasOnClickListeners() }.performClick()
        val picker = latestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun purchases() = views<RecyclerView>(currentFragment(main).requireView()).first()

    private fun rows() = (0 until purchases().childCount).map { visibleTexts(purchases().getChildAt(it)) }

    /** Back on the list, the name filter reloads it: the rows it shows once they are these. */
    private fun listed(name: String, expected: List<List<String>>): List<List<String>> = with(ThingsScreens) {
        waitUntil(what = "back at the list") { currentFragment(main) is BuyRecordFragment }
        tap(currentFragment(main).requireView().findViewById(R.id.name_tv_view)!!)
        pickInSelectDialog(currentFragment(main), name, name)
        waitUntil(what = "$name listed") { rows().map { it.take(expected.firstOrNull()?.size ?: 0) } == expected }
        rows()
    }

    @Test
    fun createsEditsAndDeletesAPurchase() = with(ThingsScreens) {
        openList()
        openForm { views<FloatingActionButton>(currentFragment(main).requireView()).first().performClick() }
        assertEquals("新建采购记录", visibleTexts(form.toolbar).first())
        assertEquals(View.GONE, form.root.findViewById<View>(R.id.bar_right_text)!!.visibility)
        tap(form.titleView)
        pickInSelectDialog(currentFragment(main), "手", "手套")
        views<EditText>(form.nameEdit).first().setText("20")
        choose(form.locationView, form.imageRecycler, "网购")
        views<EditText>(form.categoryView).first().setText("赵采购")
        pickDate(2026, 3, 5)
        views<EditText>(form.priceEdit).first().setText("160")
        form.root.findViewById<View>(R.id.payed_layout)!!.let { views<android.widget.RadioButton>(it).first().performClick() }
        assertEquals("创建成功", toastAfter { form.saveButton.performClick() })
        val created = listOf("东城仓库", "手套", "20", "网购", "赵采购", "2026-03-05", "否", "是", "160.00")
        assertEquals(listOf(created), listed("手套", listOf(created.take(3))))

        openForm { purchases().getChildAt(0).performClick() }
        waitUntil(what = "the purchase") { form.titleView.data == "手套" }
        assertEquals("修改采购记录", visibleTexts(form.toolbar).first())
        assertEquals(listOf("20", "160.00", "2026-03-05"), listOf(views<EditText>(form.nameEdit).first().text.toString(),
            views<EditText>(form.priceEdit).first().text.toString(), form.timeEdit.time))
        assertEquals(listOf("网购", "赵采购"), listOf(views<EditText>(form.locationView).first().text.toString(), views<EditText>(form.categoryView).first().text.toString()))
        views<EditText>(form.nameEdit).first().setText("25")
        assertEquals("更新成功", toastAfter { form.saveButton.performClick() })
        assertEquals(created.take(2) + "25" + created.drop(3), listed("手套", listOf(created.take(2) + "25")).single())

        openForm { purchases().getChildAt(0).performClick() }
        waitUntil(what = "the purchase") { form.titleView.data == "手套" }
        assertEquals("删除成功", toastAfter { tap(form.root.findViewById(R.id.bar_right_text)!!) })
        assertEquals(emptyList<List<String>>(), listed("手套", emptyList()))
    }

    @Test
    fun checksEachFieldInFormOrder() = with(ThingsScreens) {
        openList()
        openForm { views<FloatingActionButton>(currentFragment(main).requireView()).first().performClick() }
        fun save() = toastAfter { form.saveButton.performClick() }
        assertEquals("请选择名称", save())
        tap(form.titleView)
        pickInSelectDialog(currentFragment(main), "抹", "抹布")
        assertEquals("请输入采购数量", save())
        views<EditText>(form.nameEdit).first().setText("5")
        assertEquals("请选择购买方式", save())
        choose(form.locationView, form.imageRecycler, "门店")
        assertEquals("请选择购买人", save())
        choose(form.categoryView, form.categoryRecycler, "王经理")
        assertEquals("请选择购买时间", save())
        pickDate(2026, 4, 1)
        assertEquals("请输入购买价格", save())
    }
}
