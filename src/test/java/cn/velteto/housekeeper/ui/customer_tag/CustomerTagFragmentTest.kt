package cn.velteto.housekeeper.ui.customer_tag

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActCustomerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.act.ActCustomerFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** A customer's tags, opened from the customer's row of the promotion customers. */
class CustomerTagFragmentTest : AppTest() {

    private fun openFor(main: MainActivity) {
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "customers") { list.adapter!!.itemCount == 4 }
        tap(DataBindingUtil.getBinding<ItemActCustomerBinding>(row(list, 1))!!.contentLayout)
        waitUntil(what = "tags") { currentFragment(main) is CustomerTagFragment && tags(main).size == 5 }
    }

    private fun tags(main: MainActivity) = views<TextView>(currentFragment(main).requireView()).filter { it.id == R.id.tv }

    /** The tags shown as the customer's (white text on the accent shape). */
    private fun chosen(main: MainActivity) = tags(main).filter { it.currentTextColor == Color.WHITE }.map { it.text.toString() }

    @Test
    fun showsTheCustomersTagsAndSavesAChange() {
        signIn(MANAGER)
        val (main, screen) = openMenu("CRM_PROMOTION")
        tap(DataBindingUtil.getBinding<app.databinding.ActCustomerBinding>(row(views<RecyclerView>(screen.requireView()).first(), 0))!!.mboundView6)
        openFor(main)
        assertEquals(listOf("有宠物", "高消费"), chosen(main))
        tap(tags(main).first { it.text == "有老人" })
        tap(currentFragment(main).requireView().findViewById<View>(R.id.bar_right_text)!!)
        waitForToast("更新成功")
        currentFragment(main).findNavController().navigateUp()
        waitUntil(what = "back") { currentFragment(main) is ActCustomerFragment }
        openFor(main)
        assertEquals(listOf("有宠物", "有老人", "高消费"), chosen(main))
    }
}
