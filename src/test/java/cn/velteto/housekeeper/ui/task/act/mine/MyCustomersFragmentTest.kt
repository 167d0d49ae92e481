package cn.velteto.housekeeper.ui.task.act.mine

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyCustomerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.customer_tag.CustomerTagFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.requirement.RequirementFragment
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The claimed customers, opened from the promotion customers' toolbar. */
class MyCustomersFragmentTest : AppTest() {

    private fun open(): Pair<MainActivity, RecyclerView> {
        val (main, screen) = openMenu("CRM_PROMOTION")
        tap(screen.requireView().findViewById<View>(R.id.bar_right_text)!!)
        waitUntil(what = "my customers") { currentFragment(main) is MyCustomersFragment }
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "claimed customers") { list.adapter!!.itemCount == 2 }
        return main to list
    }

    private fun customer(list: RecyclerView) = DataBindingUtil.getBinding<MyCustomerBinding>(row(list, 1))!!

    @Test
    fun listsTheClaimedCustomerAndPinsAndUnpinsIt() {
        signIn(MANAGER)
        val (_, list) = open()
        assertEquals("刘女士", customer(list).phoneText.text.toString())
        tap(customer(list).arrowImage)
        waitForToast("置顶成功")
        waitUntil(what = "star filled") { shadowOf(customer(list).arrowImage.drawable).createdFromResId == R.drawable.ic_star_check }
        tap(customer(list).arrowImage)
        waitForToast("取消置顶成功")
    }

    @Test
    fun rowOpensFollowUpsRequirementsAndTags() {
        signIn(MANAGER)
        val (main, list) = open()
        tap(row(list, 1))
        waitUntil(what = "follow-ups") { currentFragment(main) is CustomerProcessFragment }
        val process = currentFragment(main).requireArguments()
        assertEquals(listOf("1101", "1", "301"), listOf("activityCustomerId", "activityId", "customerId").map { process.getString(it) })
        currentFragment(main).findNavController().navigateUp()
        waitUntil(what = "back") { currentFragment(main) is MyCustomersFragment }
        val again = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "rows again") { again.adapter!!.itemCount == 2 }
        tap(customer(again).levelText)
        waitUntil(what = "requirements") { currentFragment(main) is RequirementFragment }
        assertEquals("301", currentFragment(main).requireArguments().getString("customerId"))
        currentFragment(main).findNavController().navigateUp()
        waitUntil(what = "back") { currentFragment(main) is MyCustomersFragment }
        val third = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "rows again") { third.adapter!!.itemCount == 2 }
        tap(customer(third).contentLayout)
        waitUntil(what = "tags") { currentFragment(main) is CustomerTagFragment }
        assertEquals("301", currentFragment(main).requireArguments().getString("customerId"))
    }
}
