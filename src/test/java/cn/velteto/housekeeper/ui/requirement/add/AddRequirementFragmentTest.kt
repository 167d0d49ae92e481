package cn.velteto.housekeeper.ui.requirement.add

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddRequirementBinding
import app.databinding.FragmentAddRequirementBindingImpl
import app.databinding.ItemRequirementBinding
import app.databinding.ItemRequireHeaderBindingImpl
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.pickDate
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.requirement.RequirementFragment
import cn.velteto.housekeeper.ui.requirement.problem.ProblemsFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** Adding a requirement from the requirement list's toolbar. */
class AddRequirementFragmentTest : AppTest() {

    private fun open(): Pair<MainActivity, AddRequirementBinding> {
        val (main, screen) = openMenu("REQ_MARK")
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "requirements") { list.adapter!!.itemCount == 2 }
        tap(screen.requireView().findViewById<View>(R.id.bar_right_text)!!)
        waitUntil(what = "new requirement") { currentFragment(main) is AddRequirementFragment }
        val form = DataBindingUtil.getBinding<AddRequirementBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "requirement kinds") { form.tagLayout.childCount > 0 }
        return main to form
    }

    private fun kind(form: AddRequirementBinding, text: String) = tap(views<CheckBox>(form.tagLayout).first { it.text == text })

    @Test
    fun savesARequirementForTheCustomerFoundByPhone() {
        signIn(MANAGER)
        val (main, form) = open()
        form.phoneInput.data = "13900000002"
        tap(form.firstLayout)
        waitUntil(what = "customer's name") { form.nameInput.data == "周先生" }
        assertEquals("金融街20号-1号楼1201", form.addressInput.data)
        kind(form, "维修需求")
        tap(views<TextView>(form.timeSelect).first { it.id == R.id.time_tv })
        pickDate(LocalDate.now().plusDays(2))
        tap((form as FragmentAddRequirementBindingImpl).submitButton)
        waitForToast("保存成功")
        waitUntil(what = "back on the list") { currentFragment(main) is RequirementFragment }
        val list = views<RecyclerView>(currentFragment(main).requireView()).first()
        tap(DataBindingUtil.getBinding<ItemRequireHeaderBindingImpl>(row(list, 0))!!.submitButton)
        waitUntil(what = "the new requirement") { list.adapter!!.itemCount == 3 }
        val catalogs = (1..2).map { DataBindingUtil.getBinding<ItemRequirementBinding>(row(list, it))!!.titleText.text.toString() }
        assertEquals(setOf("保姆需求", "维修需求"), catalogs.toSet())
    }

    @Test
    fun savingNeedsPhoneNameKindAndFollowUpDate() {
        signIn(MANAGER)
        val (main, form) = open()
        val save = (form as FragmentAddRequirementBindingImpl).submitButton
        tap(save)
        waitForToast("请填写手机号")
        tap(form.firstLayout)
        waitForToast("请输入手机号码")
        form.phoneInput.data = "13911112222"
        tap(form.firstLayout)
        waitForToast(app.getString(R.string.not_find_customer_info))
        tap(save)
        waitForToast("请填写姓名")
        form.nameInput.data = "郑女士"
        tap(save)
        waitForToast("请选择需求类型")
        kind(form, "保洁需求")
        tap(save)
        waitForToast("请选择下次跟进时间")
        kind(form, "保洁需求")
        tap(save)
        waitForToast("请选择需求类型")
        kind(form, "旧房翻新")
        waitUntil(what = "problems screen") { currentFragment(main) is ProblemsFragment }
    }
}
