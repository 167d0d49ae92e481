package cn.velteto.housekeeper.ui.goods

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSearchGoodsBinding
import app.databinding.SearchGoodsBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.pickDate
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.LocalDate

class SearchGoodsFragmentTest : AppTest() {

    private lateinit var screen: SearchGoodsFragment

    private fun open(): FragmentSearchGoodsBinding {
        screen = openMenu(openBoard(), "SEARCH_MALL_ORDER") as SearchGoodsFragment
        val page = DataBindingUtil.getBinding<FragmentSearchGoodsBinding>(screen.requireView())!!
        waitUntil(what = "search fields") { rows(page.recyclerView).isNotEmpty() }
        return page
    }

    private fun header(page: FragmentSearchGoodsBinding) = DataBindingUtil.getBinding<SearchGoodsBinding>(rows(page.recyclerView)[0])!!

    /** Taps 搜索 and returns the order numbers found. */
    private fun search(page: FragmentSearchGoodsBinding): List<String> {
        val before = screen.viewModel.goodsList.value
        tap(header(page).searchButton)
        waitUntil(what = "orders found") { screen.viewModel.goodsList.value !== before }
        waitUntil(what = "orders shown") { (page.recyclerView.adapter as SearchGoodAdapter).currentList == screen.viewModel.goodsList.value }
        return rows(page.recyclerView).drop(1).map { row -> visibleTexts(row).first { it.startsWith("M2024") } }
    }

    /** Ticks the answer of a yes/no filter of the header, found by its label. */
    private fun tick(page: FragmentSearchGoodsBinding, label: String, answer: String) {
        val group = views<android.view.ViewGroup>(header(page).root).first { g -> g is cn.velteto.housekeeper.widgets.CheckGroup && visibleTexts(g).contains(label) }
        views<CheckBox>(group).first { it.text == answer }.performClick()
        cn.velteto.housekeeper.ui.appointment.idle()
    }

    @Test
    fun findsTheMallOrdersOfTheFiltersPicked() {
        val page = open()
        assertEquals(listOf("M20240801", "M20240802", "M20240803"), search(page).sorted())
        header(page).searchEdit.setText("吴")
        assertEquals(listOf("M20240803"), search(page))
        header(page).searchEdit.setText("")
        tick(page, "是否发货：", "否")
        assertEquals(listOf("M20240801", "M20240803"), search(page).sorted())
        tick(page, "是否退款：", "是")
        assertEquals(listOf("M20240803"), search(page))
        tick(page, "是否退款：", "是")
        tap(header(page).priceText)
        pickDate(LocalDate.now().minusDays(1))
        assertEquals(LocalDate.now().minusDays(1).toString(), header(page).priceText.text.toString())
        assertEquals(listOf("M20240801"), search(page))
    }

    @Test
    fun exportSharesTheLinkOfTheReportOfTheFilteredOrders() {
        val page = open()
        tick(page, "订单状态：", "已完成")
        tap(page.toolBar.findViewById<TextView>(R.id.bar_right_text)!!)
        waitUntil(what = "the share sheet") { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("报表下载", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        assertTrue(link, link.startsWith(server.url()))
        val report = URL(link).readText()
        assertTrue(report, report.contains("M20240802"))
        assertEquals(2, report.trim().lines().size)
    }
}
