package cn.velteto.housekeeper.ui.appointment.create

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.appointment.create.adapter.AppointComponentAdapter
import app.databinding.ItemCreateAppointCheckboxBinding
import app.databinding.ItemAppointSearchUserHeaderBindingImpl
import app.databinding.AppointSearchUserHeaderBinding
import app.databinding.CheckBoxOptionBinding
import app.databinding.CreateAppointHeaderBinding
import app.databinding.DialogCreateCustomerBinding
import app.databinding.FragmentAppointCreateBinding
import app.databinding.FragmentOrderDetailBinding
import app.databinding.ItemCreateAppointDatetimeBinding
import app.databinding.ItemCreateAppointEditBinding
import app.databinding.ItemOrderManagerHeaderBindingImpl
import app.databinding.OrderManagerHeaderBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickDate
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.dialog.create_customer.CreateCustomerDialog
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The appointment form as the search screen opens it for a customer; its pickers are picked in. */
class AppointCreateFragmentTest : AppTest() {

    private fun list(fragment: Fragment) = views<RecyclerView>(fragment.requireView()).first()

    private fun items(form: RecyclerView) = (form.adapter as AppointComponentAdapter).currentList

    private fun submit(main: MainActivity) =
        tap(DataBindingUtil.getBinding<FragmentAppointCreateBinding>(currentFragment(main).requireView())!!.emptyTv)

    /** Picks an entry in the spinner of the header row at this position. */
    private fun choose(form: RecyclerView, position: Int, text: String) {
        val spinner = DataBindingUtil.getBinding<CreateAppointHeaderBinding>(row(form, position))!!.spinner
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
        waitUntil(what = "$text chosen") { items(form).size != position + 1 || text == "钟点工" }
    }

    private fun openFormFor(phone: String): MainActivity {
        val (main, screen) = openMenu("APPOINTMENT")
        val users = list(screen)
        val header = DataBindingUtil.getBinding<AppointSearchUserHeaderBinding>(users.getChildAt(0))!!
        header.editText.setText(phone)
        tap(header.titleText)
        waitUntil(what = "customer row") { users.childCount == 2 }
        tap(users.getChildAt(1))
        waitUntil(what = "service types") { currentFragment(main) is AppointCreateFragment && list(currentFragment(main)).childCount > 0 }
        return main
    }

    @Test
    fun createsTheAppointmentFromTheFormAndOpensItsDetail() {
        signIn(MANAGER)
        val main = openFormFor("13900000001")
        val form = list(currentFragment(main))
        choose(form, 0, "日常保洁")
        choose(form, 1, "日常保洁3小时")
        submit(main)
        waitForToast("请选择时间")
        val time = DataBindingUtil.getBinding<ItemCreateAppointDatetimeBinding>(row(form, items(form).indexOfFirst { it.displayType == "DATETIME" }))!!
        val day = LocalDate.now().plusDays(1)
        tap(time.startText)
        pickDate(day, 10)
        tap(time.endText)
        pickDate(day, 12)
        submit(main)
        waitForToast("请填写面积")
        DataBindingUtil.getBinding<ItemCreateAppointEditBinding>(row(form, items(form).indexOfFirst { it.label == "面积" }))!!.editText.setText("80平米")
        submit(main)
        waitForToast("请选择附加服务")
        val extras = DataBindingUtil.getBinding<ItemCreateAppointCheckboxBinding>(row(form, items(form).indexOfFirst { it.label == "附加服务" }))!!.componentList
        DataBindingUtil.getBinding<CheckBoxOptionBinding>(row(extras, 0))!!.checkBox.performClick()
        submit(main)
        waitUntil(what = "created dialog") { (latestDialog() as? AlertDialog)?.isShowing == true }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "appointment detail") { currentFragment(main) is OrderDetailFragment }
        val id = currentFragment(main).requireArguments().getString("customerId")!!
        assertTrue(id.toInt() > 5000)
        waitUntil(what = "detail shown") { screenOf(main).contains("80平米") }
        printScreen("created appointment", main)
        assertTrue(screenOf(main).contains("刘女士"))
    }

    @Test
    fun editsTheAppointmentOpenedFromItsDetail() {
        signIn(MANAGER)
        val (main, screen) = openMenu("APPOINTMENT_QUERY")
        val found = list(screen)
        val header = DataBindingUtil.getBinding<OrderManagerHeaderBinding>(row(found, 0))!!
        header.searchEdit.setText("A20240501")
        tap((header as ItemOrderManagerHeaderBindingImpl).resetTextView)
        waitUntil(what = "appointment row") { found.childCount == 2 }
        tap(found.getChildAt(1))
        waitUntil(what = "appointment detail") { currentFragment(main) is OrderDetailFragment && screenOf(main).contains("90平米") }
        tap(DataBindingUtil.getBinding<FragmentOrderDetailBinding>(currentFragment(main).requireView())!!.titleTv)
        waitUntil(what = "saved values") { currentFragment(main) is AppointCreateFragment && items(list(currentFragment(main))).size > 3 }
        val form = list(currentFragment(main))
        assertEquals("保存", DataBindingUtil.getBinding<FragmentAppointCreateBinding>(currentFragment(main).requireView())!!.emptyTv.text.toString())
        val area = DataBindingUtil.getBinding<ItemCreateAppointEditBinding>(row(form, items(form).indexOfFirst { it.label == "面积" }))!!.editText
        assertEquals("90平米", area.text.toString())
        area.setText("120平米")
        submit(main)
        waitForToast("修改成功")
        waitUntil(what = "detail again") { currentFragment(main) is OrderDetailFragment && screenOf(main).contains("120平米") }
    }

    @Test
    fun formAsksForTypeDetailTypeAndAddressInTurn() {
        signIn(MANAGER)
        val (main, screen) = openMenu("APPOINTMENT")
        tap((DataBindingUtil.getBinding<AppointSearchUserHeaderBinding>(list(screen).getChildAt(0)) as ItemAppointSearchUserHeaderBindingImpl).mboundView7)
        val dialog = screen.childFragmentManager.findFragmentByTag("create_customer") as CreateCustomerDialog
        val phone = DataBindingUtil.getBinding<DialogCreateCustomerBinding>(dialog.requireView())!!
        phone.nameEditText.setText("13900000088")
        tap(phone.secondTextView)
        waitUntil(what = "form of the new customer") { currentFragment(main) is AppointCreateFragment && list(currentFragment(main)).childCount > 0 }
        val form = list(currentFragment(main))
        submit(main)
        waitForToast("请选择预约类型")
        choose(form, 0, "钟点工")
        waitForToast("暂不支持该类型")
        assertEquals(1, items(form).size)
        choose(form, 0, "日常保洁")
        submit(main)
        waitForToast("请选择详细类型")
        choose(form, 1, "日常保洁3小时")
        submit(main)
        waitForToast("请选择地址")
        choose(form, 0, "家电清洗")
        submit(main)
        waitForToast("请选择详细类型")
        choose(form, 1, "油烟机清洗")
        choose(form, 0, "钟点工")
        waitForToast("暂不支持该类型")
        submit(main)
        waitForToast("请选择详细类型")
    }
}
