package cn.velteto.housekeeper.ui.task.act.mine.process

import android.view.View
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomerProcessBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomersFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The follow-ups of a claimed customer, opened from the row of my customers. */
class CustomerProcessFragmentTest : AppTest() {

    private fun open(): Pair<MainActivity, RecyclerView> {
        val (main, screen) = openMenu("CRM_PROMOTION")
        tap(screen.requireView().findViewById<View>(R.id.bar_right_text)!!)
        waitUntil(what = "my customers") { currentFragment(main) is MyCustomersFragment }
        val mine = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "claimed customers") { mine.adapter!!.itemCount == 2 }
        tap(row(mine, 1))
        waitUntil(what = "follow-ups") { currentFragment(main) is CustomerProcessFragment }
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "events and their kinds") { list.adapter!!.itemCount == 2 && views<Spinner>(row(list, 0)).first().count > 1 }
        return main to list
    }

    private fun choose(header: CustomerProcessBinding, text: String) {
        val spinner = views<Spinner>(header.root).first()
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains(text) })
        waitUntil(what = "$text chosen") { spinner.selectedItem.toString().contains(text) }
    }

    @Test
    fun listsTheFollowUpsAndAddsOne() {
        signIn(MANAGER)
        val (main, list) = open()
        assertTrue(visibleTexts(row(list, 1)).any { it.contains("电话回访") })
        val header = DataBindingUtil.getBinding<CustomerProcessBinding>(row(list, 0))!!
        choose(header, "上门拜访")
        header.editText.setText("带阿姨上门面试")
        tap(header.submitTv)
        waitForToast("添加成功")
        waitUntil(what = "new follow-up") { list.adapter!!.itemCount == 3 }
        assertTrue(visibleTexts(row(list, 1)).toString(), visibleTexts(row(list, 1)).any { it.contains("上门拜访") })
        assertTrue(screenOf(main).contains("带阿姨上门面试"))
    }

    @Test
    fun addingNeedsAKindAndAnOrderNumberForAnOrder() {
        signIn(MANAGER)
        val (_, list) = open()
        val header = DataBindingUtil.getBinding<CustomerProcessBinding>(row(list, 0))!!
        tap(header.submitTv)
        waitForToast("请选择事件类型")
        choose(header, "下单")
        tap(header.submitTv)
        waitForToast("请填写单号")
    }
}
