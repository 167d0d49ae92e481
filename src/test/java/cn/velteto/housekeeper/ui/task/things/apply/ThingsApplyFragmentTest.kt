package cn.velteto.housekeeper.ui.task.things.apply

import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThingsApplyBinding
import app.databinding.ThingsApplyDialogBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class ThingsApplyFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    private val screen get() = currentFragment(main) as ThingsApplyFragment
    private val binding get() = DataBindingUtil.getBinding<ThingsApplyBinding>(screen.requireView())!!

    private fun open(who: String, permit: String) = with(ThingsScreens) {
        main = openFromMenu(who, permit)
        waitUntil(what = "applications") { currentFragment(main) is ThingsApplyFragment }
    }

    /** Opens the pop-up list of that filter and picks the entry of that text. */
    private fun filter(pop: CommonPopWindowView, entry: String) {
        views<TextView>(pop).first { it.hasOnClickListeners() }.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == entry }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }

    private fun rows() = with(ThingsScreens) { rows(binding.recyclerView) }

    private fun approveDialog(): ThingsApplyDialogBinding = with(ThingsScreens) {
        DataBindingUtil.getBinding(dialogView(screen, "approve_things_apply").let { views<View>(it).first { v -> DataBindingUtil.getBinding<ThingsApplyDialogBinding>(v) != null } })!!
    }

    @Test
    fun approvesFromTheWarehouseWhoseStockItShows() = with(ThingsScreens) {
        open(MANAGER, "MATERIAL_APPROVE")
        assertTrue("物料审批" in visibleTexts(screen.requireView()))
        val pending = rows().single()
        assertTrue(pending.containsAll(listOf("物料名称：抹布", "申请数量：10", "申请备注：抹布用完了", "审批")))

        binding.recyclerView.getChildAt(0).findViewById<View>(R.id.approve_btn)!!.performClick()
        val dialog = approveDialog()
        waitUntil(what = "stock of the east warehouse") { dialog.hintText.text == "100" }
        pickSpinner(dialog.root, 1)
        waitUntil(what = "stock of the west warehouse") { dialog.hintText.text == "0" }
        pickSpinner(dialog.root, 0)
        waitUntil(what = "stock of the east warehouse") { dialog.hintText.text == "100" }
        views<EditText>(dialog.editView).first().setText("8")
        views<EditText>(dialog.remarkEdit).first().setText("先给8条")
        dialog.titleText.performClick()
        waitForToast("申请已批准")
        waitUntil(what = "no pending left") { binding.recyclerView.childCount == 0 }

        filter(binding.firstPopWindow, "已批准")
        waitUntil(what = "approved") { rows().size == 2 }
        assertTrue(rows()[0].containsAll(listOf("物料名称：抹布", "审批数量：8", "审批备注：先给8条")))
        assertTrue("审批" !in rows()[0])
    }

    @Test
    fun rejectsAndFilesItUnderRejected() = with(ThingsScreens) {
        open(MANAGER, "MATERIAL_APPROVE")
        rows()
        binding.recyclerView.getChildAt(0).findViewById<View>(R.id.approve_btn)!!.performClick()
        val dialog = approveDialog()
        views<EditText>(dialog.remarkEdit).first().setText("本月已领过")
        dialog.remarkText.performClick()
        waitForToast("申请已拒绝")
        waitUntil(what = "no pending left") { binding.recyclerView.childCount == 0 }
        filter(binding.firstPopWindow, "已拒绝")
        assertTrue(rows().single().containsAll(listOf("物料名称：抹布", "审批备注：本月已领过")))
    }
}
