package cn.velteto.housekeeper.ui.worker.update

import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppointCreateCheckboxBinding
import app.databinding.AppointCreateSpinnerItemBinding
import app.databinding.AppointEditMultilineBinding
import app.databinding.CreateOrUpdateWorkerFragmentBinding
import app.databinding.CustomerOptionBinding
import app.databinding.FillAddressFragmentBinding
import app.databinding.ItemAppointCreateEditBinding
import app.databinding.ItemAppointCreateLocationBinding
import app.databinding.ItemAppointCreatePictureBinding
import app.databinding.ItemAppointCreateProvinceBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.address.FillAddressFragment
import cn.velteto.housekeeper.ui.appointment.awaitCities
import cn.velteto.housekeeper.ui.appointment.pickInList
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.appointment.idle
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.pickPhoto
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import cn.velteto.housekeeper.ui.worker.search.WorkerScreens
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchFragment
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateOrUpdateWorkerFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    private fun screen() = DataBindingUtil.getBinding<CreateOrUpdateWorkerFragmentBinding>(currentFragment(main).requireView())!!

    private fun form(): RecyclerView = screen().recyclerView

    private fun components() = (form().adapter as UpdateWorkerAdapter).currentList

    private fun <T : androidx.databinding.ViewDataBinding> rowOf(label: String): T =
        DataBindingUtil.getBinding(row(form(), components().indexOfFirst { it.label == label }))!!

    private fun value(label: String) = components().first { it.label == label }.dataChoosed.value

    private fun type(label: String, text: String) = rowOf<ItemAppointCreateEditBinding>(label).inputEdit.setText(text)

    private fun choose(label: String, text: String) {
        val spinner: Spinner = rowOf<AppointCreateSpinnerItemBinding>(label).spinner
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
        waitUntil(what = "$label $text") { value(label) == text }
    }

    private fun pickRegion(vararg names: String) {
        awaitCities((currentFragment(main) as CreateOrUpdateWorkerFragment).viewModel.cityPicker)
        tap(rowOf<ItemAppointCreateProvinceBinding>("省市区").text2)
        names.forEach { pickInList(it) }
    }

    /** The place search the address row opens: types, picks the place found, comes back to the form. */
    private fun pickPlace(typed: String, place: String) {
        tap(rowOf<ItemAppointCreateLocationBinding>("详细地址").valueText)
        waitUntil(what = "place search") { currentFragment(main) is FillAddressFragment }
        val places = DataBindingUtil.getBinding<FillAddressFragmentBinding>(currentFragment(main).requireView())!!
        places.addressEdit.requestFocus()
        places.addressEdit.setText(typed)
        waitUntil(what = "places found") { places.recyclerView.childCount > 0 }
        tap(places.recyclerView.getChildAt(0))
        waitUntil(what = "back on the form") { currentFragment(main) is CreateOrUpdateWorkerFragment }
        waitUntil(what = "the place in the form") { value("详细地址") == place }
    }

    private fun check(option: String) {
        val options = rowOf<AppointCreateCheckboxBinding>("服务专长").recyclerView
        rows(options).map { DataBindingUtil.getBinding<CustomerOptionBinding>(it)!! }.first { it.checkBox.text == option }.checkBox.performClick()
        idle()
    }

    private fun addPhoto(label: String) {
        val layout = rowOf<ItemAppointCreatePictureBinding>(label).photoLayout
        val before = layout.fileList.size
        pickPhoto(main, layout.imageViews[before])
        waitUntil(what = "$label added") { !value(label).isNullOrEmpty() }
    }

    private fun submit() = tap(screen().titleTextView)

    private fun openCreate() {
        main = openBoard()
        with(WorkerScreens) {
            openSearch(main)
            tap(header(main).mSearchTextView)
        }
        waitUntil(what = "the form") { currentFragment(main) is CreateOrUpdateWorkerFragment && components().size > 20 }
    }

    @Test
    fun createsAWorkerWithPictureAttachmentAndPickedAddress() = with(WorkerScreens) {
        openCreate()
        assertEquals("新建家政员", screen().titleTextView.text.toString())
        type("员工姓名", "孙阿姨")
        choose("性别", "女")
        type("手机号码", "13800000009")
        choose("服务类型", "保姆")
        choose("公安备案", "是")
        type("身份证号", "11010119850505123X")
        choose("人员标签", "新人")
        choose("供应商", "东城家政服务中心")
        pickRegion("江苏省", "苏州市", "姑苏区")
        assertEquals("江苏省 苏州市 姑苏区", value("省市区"))
        pickPlace("平江", "平江新村小区")
        check("育婴")
        addPhoto("头像")
        addPhoto("附件")
        submit()
        waitForToast("创建成功")
        waitUntil(what = "the search again") { currentFragment(main) is WorkerSearchFragment }

        val detail = openWorker(main, "孙阿姨")
        val shown = visibleTexts(detail.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("13800000009", "11010119850505123X", "保姆", "平江新村小区", "育婴", "东城家政服务中心")))
        val info = DataBindingUtil.getBinding<app.databinding.ItemWorkerInfoBindingImpl>(rows(detail.recyclerView)[0])!!
        assertEquals(1, info.picturesView.childCount)
        assertTrue((currentFragment(main) as WorkerDetailFragment).viewModel.workerInfo!!.headPictureUrl!!.startsWith(server.url()))
        tap(info.picturesView.getChildAt(0))
        waitUntil(what = "the attachment shown") { currentFragment(main) is cn.velteto.housekeeper.ui.common.ShowImagesFragment }
        assertTrue(currentFragment(main).requireArguments().getStringArrayList("list")!!.single().startsWith(server.url()))
    }

    @Test
    fun changesTheWorkerOpenedFromItsDetail() = with(WorkerScreens) {
        main = openBoard()
        openSearch(main)
        openWorker(main, "张阿姨")
        tap(currentFragment(main).requireView().findViewById(R.id.bar_right_text)!!)
        waitUntil(what = "the filled form") { currentFragment(main) is CreateOrUpdateWorkerFragment && components().size > 20 }
        assertEquals("修改家政员", screen().titleTextView.text.toString())
        assertEquals("张阿姨", value("员工姓名"))
        assertEquals("北京 北京 东城区", value("省市区"))
        assertEquals("银牌", value("人员标签"))
        assertEquals("已婚", value("婚姻状况"))
        choose("婚姻状况", "未婚")
        rowOf<AppointEditMultilineBinding>("备注").contentEdit.setText("擅长收纳")
        submit()
        waitForToast("修改成功")
        waitUntil(what = "the detail again") { currentFragment(main) is WorkerDetailFragment }
        waitUntil(what = "the change") { visibleTexts(currentFragment(main).requireView()).contains("擅长收纳") }
        assertTrue(visibleTexts(currentFragment(main).requireView()).contains("未婚"))
    }

    @Test
    fun eachRequiredFieldAndFormatIsChecked() {
        openCreate()
        fun expect(message: String) {
            submit()
            waitForToast(message)
        }
        expect("请填写员工姓名")
        type("员工姓名", "孙阿姨")
        expect("请填写性别")
        choose("性别", "女")
        expect("请填写手机号码")
        type("手机号码", "1380000000")
        expect("请填写正确的手机号码格式")
        type("手机号码", "13800000009")
        expect("请填写服务类型")
        choose("服务类型", "保姆")
        expect("请填写公安备案")
        choose("公安备案", "否")
        expect("请填写身份证号")
        type("身份证号", "1101011985050512")
        expect("请填写正确的身份证格式")
        type("身份证号", "110101198505051234")
        expect("请填写人员标签")
        choose("人员标签", "新人")
        expect("请填写供应商")
        choose("供应商", "东城家政服务中心")
        expect("请填写省市区")
        tap(rowOf<ItemAppointCreateLocationBinding>("详细地址").valueText)
        waitForToast(app.getString(R.string.choose_province_first))
        pickRegion("北京", "北京", "东城区")
        expect("请填写详细地址")
    }
}
