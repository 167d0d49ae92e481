package cn.velteto.housekeeper.ui.appointment.editaddress

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.appointment.create.adapter.AppointComponentAdapter
import app.databinding.AppointSearchUserHeaderBinding
import app.databinding.CreateAppointAddressBinding
import app.databinding.CreateAppointHeaderBinding
import app.databinding.EditAddressBinding
import app.databinding.FillAddressFragmentBinding
import app.databinding.FragmentEditAddressBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.address.FillAddressFragment
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateFragment
import cn.velteto.housekeeper.ui.appointment.awaitCities
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickInList
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Adding an address from the appointment form's address list: the city picker, the place search, the save. */
class EditAddressFragmentTest : AppTest() {

    private fun list(fragment: Fragment) = views<RecyclerView>(fragment.requireView()).first()

    private fun fields(main: MainActivity) = DataBindingUtil.getBinding<FragmentEditAddressBinding>(currentFragment(main).requireView())!!

    private fun save(main: MainActivity) = (fields(main) as EditAddressBinding).detailAddressView

    private fun addressRow(form: RecyclerView) =
        DataBindingUtil.getBinding<CreateAppointAddressBinding>(row(form, (form.adapter as AppointComponentAdapter).currentList.indexOfFirst { it.displayType == "ADDRESS" }))!!

    /** The form of 周先生 with a service chosen, then the "add address" entry of its address list. */
    private fun openFromForm(): MainActivity {
        val (main, screen) = openMenu("APPOINTMENT")
        val users = list(screen)
        val header = DataBindingUtil.getBinding<AppointSearchUserHeaderBinding>(users.getChildAt(0))!!
        header.editText.setText("13900000002")
        tap(header.titleText)
        waitUntil(what = "customer row") { users.childCount == 2 }
        tap(users.getChildAt(1))
        waitUntil(what = "form") { currentFragment(main) is AppointCreateFragment && list(currentFragment(main)).childCount > 0 }
        val form = list(currentFragment(main))
        for ((position, text) in listOf(0 to "家电清洗", 1 to "油烟机清洗")) {
            val spinner = DataBindingUtil.getBinding<CreateAppointHeaderBinding>(row(form, position))!!.spinner
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
            waitUntil(what = text) { (form.adapter as AppointComponentAdapter).itemCount > position + 1 }
        }
        val spinner = addressRow(form).addressSpinner
        tap(spinner.adapter.getView(spinner.count - 1, null, spinner))
        waitUntil(what = "address screen") { currentFragment(main) is EditAddressFragment }
        awaitCities((currentFragment(main) as EditAddressFragment).viewModel.addressPicker)
        return main
    }

    @Test
    fun addsTheAddressOfAPlaceFoundInTheChosenCityAndTheFormSelectsIt() {
        signIn(MANAGER)
        val main = openFromForm()
        fields(main).phoneEdit.setText("周先生")
        fields(main).addressEdit.setText("13900000002")
        tap(fields(main).phoneLabel)
        pickInList("江苏省")
        pickInList("苏州市")
        pickInList("姑苏区")
        assertEquals("江苏省 苏州市 姑苏区", fields(main).phoneLabel.text.toString())
        tap(fields(main).nameLabel)
        waitUntil(what = "place search") { currentFragment(main) is FillAddressFragment }
        val places = DataBindingUtil.getBinding<FillAddressFragmentBinding>(currentFragment(main).requireView())!!
        assertEquals("苏州市", places.hintTextView.text.toString())
        places.addressEdit.requestFocus()
        places.addressEdit.setText("平江")
        waitUntil(what = "places found") { places.recyclerView.childCount > 0 }
        assertTrue(visibleTexts(places.recyclerView.getChildAt(0)).toString(), visibleTexts(places.recyclerView.getChildAt(0)).contains("平江新村小区"))
        tap(places.recyclerView.getChildAt(0))
        waitUntil(what = "back on the address") { currentFragment(main) is EditAddressFragment }
        assertEquals("平江新村小区", fields(main).nameLabel.text.toString())
        fields(main).nameEdit.setText("5号楼")
        tap(save(main))
        waitForToast("创建地址成功")
        waitUntil(what = "back on the form") { currentFragment(main) is AppointCreateFragment }
        val spinner = addressRow(list(currentFragment(main))).addressSpinner
        val picked = spinner.selectedItem as AppointCreateModel.AppointAddress
        assertEquals("平江新村小区" to "5号楼", picked.address to picked.detailAddress)
        assertEquals("31.324,120.635", picked.location)
    }

    @Test
    fun addressAsksForNamePhoneCityThenPlace() {
        signIn(MANAGER)
        val main = openFromForm()
        tap(save(main))
        waitForToast("请填写客户姓名")
        fields(main).phoneEdit.setText("周先生")
        tap(save(main))
        waitForToast("请填写客户手机号")
        fields(main).addressEdit.setText("1390000000")
        tap(save(main))
        waitForToast("请输入正确格式的手机号码")
        fields(main).addressEdit.setText("13900000002")
        tap(save(main))
        waitForToast("请选择省市区")
        tap(fields(main).nameLabel)
        waitForToast(app.getString(R.string.choose_province_first))
        tap(fields(main).phoneLabel)
        pickInList("北京")
        pickInList("北京")
        pickInList("东城区")
        tap(save(main))
        waitForToast("请选择地址")
    }
}
