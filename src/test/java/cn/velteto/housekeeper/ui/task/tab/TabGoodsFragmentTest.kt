package cn.velteto.housekeeper.ui.task.tab

import android.view.View
import android.widget.TextView
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.delivery.DeliveryFragment
import cn.velteto.housekeeper.ui.task.fragments
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pick
import org.junit.Assert.assertEquals
import org.junit.Test

class TabGoodsFragmentTest : AppTest() {

    @Test
    fun mallOrderIsShippedFromTheGoodsTab() {
        signIn(MANAGER)
        val main = openBoard()
        views<TextView>(main.window.decorView).first { it.text == "商城订单" }.let { (it.parent as View).performClick(); it.performClick() }
        waitUntil(what = "goods list") {
            fragments(main.supportFragmentManager).filterIsInstance<TabGoodsFragment>().any { tab -> tab.view != null && visibleTexts(tab.requireView()).any { it.contains("M20240801") } }
        }
        val tab = fragments(main.supportFragmentManager).filterIsInstance<TabGoodsFragment>().first { it.view != null }
        val list = views<androidx.recyclerview.widget.RecyclerView>(tab.requireView()).first { (it.adapter?.itemCount ?: 0) > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> visibleTexts(row).any { it.contains("M20240801") } }.performClick()
        pick(main, "permit_dialog", "发货")
        waitUntil(what = "delivery screen") { currentFragment(main) is DeliveryFragment }
        val args = currentFragment(main).requireArguments()
        assertEquals("801", args.getString("order_id"))
        assertEquals("M20240801", args.getString("order_number"))
    }
}
