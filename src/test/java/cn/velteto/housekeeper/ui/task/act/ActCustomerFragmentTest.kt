package cn.velteto.housekeeper.ui.task.act

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActCustomerBinding
import app.databinding.ItemActCustomerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickInPopup
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.requirement.RequirementFragment
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promotion customers of the function menu's 推广客户 entry. */
class ActCustomerFragmentTest : AppTest() {

    private fun customer(list: RecyclerView, position: Int) = DataBindingUtil.getBinding<ItemActCustomerBinding>(row(list, position))!!

    private fun names(list: RecyclerView) = (1 until list.adapter!!.itemCount).map { customer(list, it).addressTv.text.toString() }

    /** Opens the screen and runs its search; row 0 is the filter header. */
    private fun search(): Triple<MainActivity, RecyclerView, ActCustomerBinding> {
        val (main, screen) = openMenu("CRM_PROMOTION")
        val list = views<RecyclerView>(screen.requireView()).first()
        val header = DataBindingUtil.getBinding<ActCustomerBinding>(row(list, 0))!!
        tap(header.mboundView6)
        waitUntil(what = "customers") { list.adapter!!.itemCount == 4 }
        // The tag popup lists the tag codes, which come in a request of their own.
        waitUntil(what = "codes") { (screen as ActCustomerFragment).viewModel.userStatuses.value != null }
        return Triple(main, list, header)
    }

    @Test
    fun listsFiltersByTagAndClaimsACustomer() {
        signIn(MANAGER)
        val (_, list) = search()
        assertEquals(listOf("刘女士", "周先生", "吴女士"), names(list))
        // The header row, scrolled back to.
        val header = DataBindingUtil.getBinding<ActCustomerBinding>(row(list, 0))!!
        tap(header.countText)
        pickInPopup("中意向")
        assertEquals("中意向", header.countText.text.toString())
        tap(header.mboundView6)
        waitUntil(what = "filtered") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("周先生"), names(list))
        assertEquals("领取", customer(list, 1).phoneTv.text.toString())
        tap(customer(list, 1).phoneTv)
        waitForToast("认领成功")
        waitUntil(what = "claimed row") { customer(list, 1).phoneTv.text.toString() == "已领取" }
        assertEquals("领取人：王经理", customer(list, 1).countTv.text.toString())
    }

    @Test
    fun claimingAClaimedCustomerAsksFirst() {
        signIn(MANAGER)
        val (_, list, _) = search()
        assertEquals("已领取", customer(list, 1).phoneTv.text.toString())
        tap(customer(list, 1).phoneTv)
        val ask = latestDialog() as AlertDialog
        assertTrue(visibleTexts(ask.window!!.decorView).contains(app.getString(R.string.order_fetched_ensure_fetch)))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("认领成功")
    }

    @Test
    fun rowsOpenTheCustomersOrdersRequirementsAndMyCustomers() {
        signIn(MANAGER)
        val (main, list, _) = search()
        tap(row(list, 1))
        waitUntil(what = "orders of the customer") { currentFragment(main) is RelativeOrderFragment }
        assertEquals("501", currentFragment(main).requireArguments().getString("appointment_id"))
        currentFragment(main).findNavController().navigateUp()
        waitUntil(what = "back") { currentFragment(main) is ActCustomerFragment }
        val again = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "rows again") { again.adapter!!.itemCount == 4 }
        tap(customer(again, 2).tagTv)
        waitUntil(what = "requirements of the customer") { currentFragment(main) is RequirementFragment }
        val args = currentFragment(main).requireArguments()
        assertEquals(listOf("周先生", "13900000002", "302", "北京"), listOf("name", "phone", "customerId", "city").map { args.getString(it) })
        currentFragment(main).findNavController().navigateUp()
        waitUntil(what = "back") { currentFragment(main) is ActCustomerFragment }
        tap(currentFragment(main).requireView().findViewById<View>(R.id.bar_right_text)!!)
        waitUntil(what = "my customers") { currentFragment(main) is cn.velteto.housekeeper.ui.task.act.mine.MyCustomersFragment }
    }
}
