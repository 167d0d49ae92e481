package cn.velteto.housekeeper.ui.dialog.edit_apply_things

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogEditApplyThingsBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import cn.velteto.housekeeper.ui.task.things.apply.ThingsApplyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A housekeeper's pending application, changed in the dialog its row opens on the application list. */
class EditApplyThingsDialogTest : AppTest() {

    @Test
    fun changesThingCountAndRemarkOfAPendingApplication() = with(ThingsScreens) {
        val main = openFromMenu(HOUSEKEEPER, "MATERIAL_APPLY")
        waitUntil(what = "applications") { currentFragment(main) is ThingsApplyFragment }
        val list = currentFragment(main)
        val rows = views<RecyclerView>(list.requireView()).first()
        assertTrue(rows(rows).single().containsAll(listOf("物料名称：抹布", "申请数量：10")))
        assertTrue("审批" !in rows(rows).single())

        rows.getChildAt(0).performClick()
        val view = dialogView(list, "edit_apply_things")
        val dialog = DataBindingUtil.findBinding<DialogEditApplyThingsBinding>(views<View>(view).first { DataBindingUtil.getBinding<DialogEditApplyThingsBinding>(it) != null })!!
        waitUntil(what = "the applied thing") { dialog.textView.data == "抹布" }
        assertEquals("10", dialog.editView.data)
        assertEquals("抹布用完了", dialog.multiLineEdit.data)

        dialog.textView.performClick()
        pickInSelectDialog(list.childFragmentManager.findFragmentByTag("edit_apply_things")!!, "清", "清洁剂")
        assertEquals("清洁剂", dialog.textView.data)
        views<EditText>(dialog.editView).first().setText("4")
        views<EditText>(dialog.multiLineEdit).first().setText("换成清洁剂")
        dialog.titleText.performClick()
        waitUntil(what = "dialog closed and list reloaded") { rows(rows).single().contains("物料名称：清洁剂") }
        assertTrue(rows(rows).single().containsAll(listOf("申请数量：4", "申请备注：换成清洁剂", "申请仓库：东城仓库")))
    }
}
