package cn.velteto.housekeeper.ui.requirement.detail

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRequirementBinding
import app.databinding.RequirementDetailFragmentBinding
import app.databinding.RequirementItemBinding
import app.databinding.RequirementDetailHeaderBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickDate
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A requirement opened from the requirement list: its follow-up record and its closing. */
class RequirementDetailFragmentTest : AppTest() {

    @Test
    fun savesAFollowUpRecordThenClosesTheRequirementWithAReason() {
        signIn(MANAGER)
        val (main, screen) = openMenu("REQ_MARK")
        val requirements = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "requirements") { requirements.adapter!!.itemCount == 2 }
        tap((DataBindingUtil.getBinding<ItemRequirementBinding>(row(requirements, 1)) as RequirementItemBinding).constraintLayout)
        waitUntil(what = "detail") { currentFragment(main) is RequirementDetailFragment }
        assertEquals("1501", currentFragment(main).requireArguments().getString("id"))
        val page = DataBindingUtil.getBinding<RequirementDetailFragmentBinding>(currentFragment(main).requireView())!!
        val list = page.recyclerView
        waitUntil(what = "its record") { list.adapter!!.itemCount == 3 }
        assertTrue(visibleTexts(row(list, 1)).any { it.contains("已推荐两位阿姨") })
        tap(page.submitButton)
        waitForToast("请填写下次跟进时间！")
        val header = DataBindingUtil.getBinding<RequirementDetailHeaderBinding>(row(list, 0))!!
        tap(views<TextView>(header.timeSelect).first { it.id == R.id.time_tv })
        pickDate(LocalDate.now().plusDays(5))
        header.remarkEdit.data = "客户想要住家阿姨"
        tap(page.submitButton)
        waitForToast("保存成功")
        waitUntil(what = "new record") { list.adapter!!.itemCount == 4 }
        assertTrue(screenOf(main).toString(), screenOf(main).any { it.contains("客户想要住家阿姨") })

        tap(DataBindingUtil.getBinding<RequirementDetailHeaderBinding>(row(list, 0))!!.titleView)
        val close = (currentFragment(main).childFragmentManager.findFragmentByTag("follow_dialog") as DialogFragment).dialog as AlertDialog
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast(app.getString(R.string.input_reason_to_close_require_order))
        views<EditText>(close.window!!.decorView).first().setText("客户已找到阿姨")
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("已关闭")
        waitUntil(what = "closed") { page.submitButton.visibility == View.GONE }
    }
}
