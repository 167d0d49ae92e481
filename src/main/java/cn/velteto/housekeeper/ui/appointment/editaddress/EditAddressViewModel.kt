/*
 * Holds the form state for a new customer address and submits it through the repository. Fields
 * are two-way bound LiveData, and one-shot events tell the fragment to show the picker, choose a
 * city or return a result. The region text comes from CityPicker as province, city and district
 * joined by spaces. The address line and coordinates come from onPoiSelected, and the customer id
 * from setCustomerId. submit runs validateInput first and, on success, emits the created address
 * on addressResult. start loads the picker data on a background dispatcher.
 */
package cn.velteto.housekeeper.ui.appointment.editaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.appoint.repository.AppointRepository
import app.util.CityPicker
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.data.params.CreateAddressParam
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditAddressViewModel(private val repository: AppointRepository) : BaseViewModel() {
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val provinceCityDistrict = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val detailAddress = MutableLiveData<String>()

    private var customerId: String? = null
    /**
     * Holds latitude and longitude joined by a comma, set only by onPoiSelected; validateInput
     * rejects the form while it is null or empty.
     */
    private var poiLocation: String? = null

    private val mutablePicker = MutableLiveData<Event<Boolean>>()
    val picker: LiveData<Event<Boolean>> = mutablePicker
    fun notifyPicker() {
        mutablePicker.value = Event(true)
    }

    private val mutableChooseCity = MutableLiveData<Event<Boolean>>()
    val chooseCity: LiveData<Event<Boolean>> = mutableChooseCity
    fun notifyChooseCity() {
        mutableChooseCity.value = Event(true)
    }

    /**
     * Only the city part of the last pick, read by the fragment to decide whether to open the
     * fill-address screen; stays null until the picker reports a choice.
     */
    var city: String? = null
        private set

    private val mutableAddressResult = MutableLiveData<Event<AppointCreateModel.AppointAddress>>()
    val addressResult: LiveData<Event<AppointCreateModel.AppointAddress>> = mutableAddressResult

    val addressPicker = CityPicker(object : CityPicker.CityPickerListener {
        override fun onCityPicked(province: String, city: String, district: String) {
            this@EditAddressViewModel.city = city
            // Space-joined so submit can split it back into three parts, e.g. picks A, B and C
            // give "A B C", and split yields A, B and C at indexes 0 to 2.
            provinceCityDistrict.value = "$province $city $district"
        }
    })

    fun start() {
        //加载城市选择数据
        viewModelScope.launch(Dispatchers.IO) {
            // Run on Dispatchers.IO so loading the picker data does not block the main thread.
            addressPicker.loadData(getApplication())
        }
    }

    fun submit() {
        // Validation comes first so the non-null assertions below hold for customer id, name,
        // phone, region and poiLocation; detailAddress is the only field passed through possibly
        // null.
        if (!validateInput()) return
        doRequestWithLoading({
            repository.createAddress(
                CreateAddressParam(
                    name.value!!, phone.value!!, customerId!!,
                    provinceCityDistrict.value!!.split(" ")[0],
                    provinceCityDistrict.value!!.split(" ")[1],
                    provinceCityDistrict.value!!.split(" ")[2],
                    address.value!!, detailAddress.value, poiLocation!!
                )
            )
        }, {
            showToast("创建地址成功")
            // Only a non-null result is emitted, so the fragment stays on this screen when the
            // response carries no address, even though the success toast is still shown.
            if (it != null) {
                mutableAddressResult.value = Event(it)
            }
        })
    }

    fun setCustomerId(customerId: String?){
        this.customerId = customerId
    }

    fun onPoiSelected(item: PoiModel) {
        address.value = item.name
        val location = item.poi.location
        // E.g. latitude 31.2 and longitude 121.5 give "31.2,121.5".
        poiLocation = location.latitude.toString() + "," + location.longitude.toString()
    }

    /**
     * Checks run in order and stop at the first failure, showing exactly one toast. The phone
     * check only tests for exactly 11 characters, so any 11-character text passes. The region and
     * address checks only test that they are non-empty.
     */
    fun validateInput(): Boolean {
        if (customerId == null) {
            showToast("未获取到客户信息")
            return false
        }

        if (name.value.isNullOrEmpty()) {
            showToast("请填写客户姓名")
            return false
        }

        if (phone.value.isNullOrEmpty()) {
            showToast("请填写客户手机号")
            return false
        }

        if (phone.value!!.length != 11) {
            showToast("请输入正确格式的手机号码")
            return false
        }

        if (provinceCityDistrict.value.isNullOrEmpty()) {
            showToast("请选择省市区")
            return false
        }

        if (address.value.isNullOrEmpty()) {
            showToast("请选择地址")
            return false
        }

        if (poiLocation.isNullOrEmpty()) {
            showToast("未获取到位置信息，请重新定位")
            return false
        }
        return true
    }
}
