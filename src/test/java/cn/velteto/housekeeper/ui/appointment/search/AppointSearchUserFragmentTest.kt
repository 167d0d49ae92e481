package cn.velteto.housekeeper.ui.appointment.search

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAppointSearchUserHeaderBindingImpl
import app.databinding.AppointSearchUserHeaderBinding
import app.databinding.CreateAppointHeaderBinding
import app.databinding.DialogCreateCustomerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateFragment
import cn.velteto.housekeeper.ui.appointment.openByAction
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.dialog.create_customer.CreateCustomerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppointSearchUserFragmentTest : AppTest() {

    private fun header(list: RecyclerView) = DataBindingUtil.getBinding<AppointSearchUserHeaderBinding>(list.getChildAt(0))!!

    @Test
    fun searchByPhoneListsTheCustomerAndPickingOpensTheAppointmentForm() {
        signIn(MANAGER)
        val (main, screen) = openMenu("APPOINTMENT")
        val list = views<RecyclerView>(screen.requireView()).first()
        header(list).editText.setText("13900000001")
        tap(header(list).titleText)
        waitUntil(what = "customer row") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertTrue(visibleTexts(list.getChildAt(1)).contains("刘女士"))
        tap(list.getChildAt(1))
        waitUntil(what = "appointment form") { currentFragment(main) is AppointCreateFragment }
        assertEquals("301", currentFragment(main).requireArguments().getString("customer_id"))
    }

    @Test
    fun nameAndWechatFieldsNeedTheAllSearchConditionsAuthority() {
        signIn(MANAGER)
        val (_, screen) = openMenu("APPOINTMENT")
        val list = views<RecyclerView>(screen.requireView()).first()
        val fields = header(list)
        val groups = fields as ItemAppointSearchUserHeaderBindingImpl
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(groups.mboundView2.visibility, groups.mboundView5.visibility))
        fields.inputEdit.setText("周周")
        tap(fields.titleText)
        waitUntil(what = "customer by wechat name") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertTrue(visibleTexts(list.getChildAt(1)).contains("周先生"))

        signIn(HOUSEKEEPER)
        val (_, other) = openByAction(R.id.action_taskFragment_to_appointSearchUserFragment)
        val hidden = header(views<RecyclerView>(other.requireView()).first()) as ItemAppointSearchUserHeaderBindingImpl
        assertEquals(listOf(View.GONE, View.GONE), listOf(hidden.mboundView2.visibility, hidden.mboundView5.visibility))
    }

    @Test
    fun newCustomerEntryCreatesTheCustomerAndOpensItsAppointmentForm() {
        signIn(MANAGER)
        val (main, screen) = openMenu("APPOINTMENT")
        val list = views<RecyclerView>(screen.requireView()).first()
        tap((header(list) as ItemAppointSearchUserHeaderBindingImpl).mboundView7)
        val dialog = screen.childFragmentManager.findFragmentByTag("create_customer") as CreateCustomerDialog
        val form = DataBindingUtil.getBinding<DialogCreateCustomerBinding>(dialog.requireView())!!
        tap(form.secondTextView)
        waitForToast("请输入手机号码")
        form.nameEditText.setText("1390000")
        tap(form.secondTextView)
        waitForToast("手机号码格式错误")
        form.nameEditText.setText("13900000077")
        tap(form.secondTextView)
        waitForToast("新用户创建成功")
        waitUntil(what = "appointment form") { currentFragment(main) is AppointCreateFragment }
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        val created = currentFragment(main).requireArguments().getString("customer_id")!!
        assertTrue(created.toInt() > 5000)
        val types = views<RecyclerView>(currentFragment(main).requireView()).first()
        waitUntil(what = "service types") { types.childCount > 0 }
        val spinner = DataBindingUtil.getBinding<CreateAppointHeaderBinding>(types.getChildAt(0))!!.spinner
        assertEquals(listOf("请选择", "日常保洁", "家电清洗", "钟点工", "水电改造"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
    }
}
