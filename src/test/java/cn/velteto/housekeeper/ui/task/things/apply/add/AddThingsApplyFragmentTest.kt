package cn.velteto.housekeeper.ui.task.things.apply.add

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddThingsApplyBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import cn.velteto.housekeeper.ui.task.things.apply.ThingsApplyFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine
import org.junit.Test
import java.time.LocalDate

/** A housekeeper applies for things: the add button of the application list opens the form. */
class AddThingsApplyFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private val form get() = currentFragment(main) as AddThingsApplyFragment
    private val list get() = views<RecyclerView>(form.requireView()).first()

    private fun open() = with(ThingsScreens) {
        main = openFromMenu(HOUSEKEEPER, "MATERIAL_APPLY")
        waitUntil(what = "applications") { currentFragment(main) is ThingsApplyFragment }
        views<FloatingActionButton>(currentFragment(main).requireView()).first().performClick()
        waitUntil(what = "form") { currentFragment(main) is AddThingsApplyFragment }
        waitUntil(what = "first row") { list.childCount == 1 }
        assertEquals("提交", visibleTexts(form.requireView()).first())
    }

    private fun row(i: Int): ItemAddThingsApplyBinding {
        waitUntil(what = "row $i") { list.childCount > i }
        return DataBindingUtil.getBinding(list.getChildAt(i))!!
    }

    private fun pick(i: Int, typed: String, name: String) = with(ThingsScreens) {
        row(i).textView.performClick()
        pickInSelectDialog(form, typed, name)
    }

    private fun count(i: Int, text: String) = views<EditText>(row(i).editView).first().setText(text)

    private val today = LocalDate.now().toString()

    private fun submit() = with(ThingsScreens) { toastAfter { tap(form.requireView().findViewById(R.id.bar_right_text)!!) } }

    @Test
    fun appliesForTwoThingsAtOnce() = with(ThingsScreens) {
        open()
        pick(0, "清", "清洁剂")
        count(0, "3")
        row(0).imageView.performClick()
        pick(1, "抹", "抹布")
        count(1, "2")
        views<EditText>(views<CommonEditMultiLine>(row(1).root).first()).first().setText("擦窗")
        assertEquals("申请已提交", submit())
        waitUntil(what = "back at the list") { currentFragment(main) is ThingsApplyFragment }

        val applications = views<RecyclerView>(currentFragment(main).requireView()).first()
        val status = currentFragment(main).requireView().findViewById<android.view.View>(R.id.status_spinner_view)!!
        views<android.widget.TextView>(status).first { it.hasOnClickListeners() }.performClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        waitUntil(what = "new applications") { applications.adapter?.itemCount == 3 }
        val added = rows(applications).filter { "申请日期：$today" in it && "申请备注：抹布用完了" !in it }
        assertEquals(setOf(listOf("物料名称：清洁剂", "申请数量：3"), listOf("物料名称：抹布", "申请数量：2")), added.map { it.take(2) }.toSet())
        assertEquals(listOf("申请备注：null", "申请备注：擦窗"), added.map { it[2] }.sorted())
    }

    @Test
    fun eachRowNeedsANameAndAWholeCount() {
        open()
        assertEquals("请选择名称", submit())
        pick(0, "手", "手套")
        assertEquals("请填写数量", submit())
        count(0, "0")
        assertEquals("请填写数量", submit())
        count(0, "1.5")
        assertEquals("数量格式有误", submit())
        count(0, "2")
        row(0).imageView.performClick()
        assertEquals("请选择名称", submit())
        row(1).imageView.performClick()
        waitUntil(what = "row removed") { list.childCount == 1 }
        assertEquals("申请已提交", submit())
    }
}
