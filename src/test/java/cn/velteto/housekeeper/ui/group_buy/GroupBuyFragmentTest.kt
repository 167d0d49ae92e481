package cn.velteto.housekeeper.ui.group_buy

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.DialogGroupBuyPushBinding
import app.databinding.FragmentGroupBuyBinding
import app.groupbuy.GroupBuyAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class GroupBuyFragmentTest : AppTest() {

    private lateinit var screen: GroupBuyFragment

    private fun open(): FragmentGroupBuyBinding {
        screen = openMenu(openBoard(), "GROUPON_APPOINTMENT") as GroupBuyFragment
        return DataBindingUtil.getBinding(screen.requireView())!!
    }

    private fun enterGroup(page: FragmentGroupBuyBinding, number: String) = views<EditText>(page.editView).first().setText(number)

    /** Taps 查询 and waits for both answers: the members and the unpaid count. */
    private fun lookUp(page: FragmentGroupBuyBinding): List<String> {
        screen.viewModel.unPayCount.value = null
        tap(page.cancelButton)
        waitUntil(what = "the group") { screen.viewModel.unPayCount.value != null }
        waitUntil(what = "its members shown") { (page.itemList.adapter as GroupBuyAdapter).currentList == screen.viewModel.groupBuys.value }
        return rows(page.itemList).map { visibleTexts(it).joinToString(" ") }
    }

    private fun orderDialog() = screen.childFragmentManager.findFragmentByTag("batch_add_order")!!.let { (it as androidx.fragment.app.DialogFragment).dialog!! }

    private fun pushDialog() = DataBindingUtil.getBinding<DialogGroupBuyPushBinding>(screen.childFragmentManager.findFragmentByTag("group_buy")!!.requireView())!!

    @Test
    fun looksUpTheGroupCreatesItsOrdersAndPushesAMessage() {
        val page = open()
        enterGroup(page, "G100")
        val members = lookUp(page)
        assertEquals(2, members.size)
        assertEquals(listOf("周先生", "刘女士"), members.map { it.substringBefore(" ") })
        assertEquals("2", page.totalTv.text.toString())
        assertEquals("1", page.summaryTv.text.toString())

        tap(page.confirmButton)
        val order = orderDialog()
        order.findViewById<EditText>(R.id.name_edit)!!.setText("团购清洗服务")
        order.findViewById<EditText>(R.id.money_edit)!!.setText("99")
        tap(order.findViewById<TextView>(R.id.ensure_btn)!!)
        waitForToast("创建成功")
        lookUp(page)
        assertEquals("2", page.summaryTv.text.toString())

        tap(page.payButton)
        pushDialog().inputEt.setText("明天上门清洗")
        tap(pushDialog().priceTv)
        waitForToast("推送成功")
    }

    @Test
    fun actionsNeedTheGroupNumberAndTheirDialogsTheirFields() {
        val page = open()
        for (action in listOf(page.cancelButton, page.confirmButton, page.payButton)) {
            tap(action)
            waitForToast("请输入团购号")
            org.robolectric.shadows.ShadowToast.reset()
        }
        enterGroup(page, "G999")
        tap(page.cancelButton)
        waitForToast("团购号不存在")

        enterGroup(page, "G100")
        tap(page.payButton)
        tap(pushDialog().priceTv)
        waitForToast("请输入标题")
        tap(pushDialog().nameTv)

        tap(page.confirmButton)
        tap(orderDialog().findViewById<TextView>(R.id.ensure_btn)!!)
        waitForToast("请填写订单名称")
        orderDialog().findViewById<EditText>(R.id.name_edit)!!.setText("团购清洗服务")
        tap(orderDialog().findViewById<TextView>(R.id.ensure_btn)!!)
        waitForToast("请填写订单金额")
    }
}
