/*
 * Backs a form for creating a customer requirement. Field values sit in MutableLiveData, and the
 * city and requirement-type lists come from the repository. initialize fills the fields, loads
 * both lists, and searches accounts by phone when one was given. onSaveClick validates the form,
 * builds CreateCustomerRequirementParam from the current values and the city at cityIndex, then
 * saves through the repository.
 */
package cn.velteto.housekeeper.ui.requirement.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.requirement.add.AddRequirementRepository
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.data.params.CreateCustomerRequirementParam
import cn.velteto.housekeeper.ui.BaseViewModel

class AddRequirementViewModel(private val repository: AddRequirementRepository) : BaseViewModel() {

    var nameData = MutableLiveData<String>()
    var phoneData = MutableLiveData<String>()
    var extraData = MutableLiveData<String>()   //扩展字段
    var addressData = MutableLiveData<String>()
    var remarkData = MutableLiveData<String>()

    var requirementType = MutableLiveData<CommonCode>() //需求类型
    var followUpTime: String? = null    //下次跟进时间
    /**
     * Position in cityList used by onSaveClick. It stays 0 unless a city lookup finds a match, so
     * the first city is sent by default.
     */
    var cityIndex:Int = 0

    private val citiesData = MutableLiveData<List<CommonCode>>()
    val cityList: LiveData<List<CommonCode>> = citiesData

    private val requirementTypesData = MutableLiveData<List<CommonCode>>()
    val requirementTypeList: LiveData<List<CommonCode>> = requirementTypesData

    private  val userAccountData:MutableLiveData<UserAccountModel?> = MutableLiveData()
    var phoneEmpty: Boolean = false //是否手动输入手机号

    val userAccount:LiveData<UserAccountModel?> = userAccountData

    private val saveEventData = MutableLiveData<Event<Unit>>()
    val saveEvent: LiveData<Event<Unit>> = saveEventData


    fun getRequirementTypes() {
        doRequestWithLoading({ repository.getCustomerReqCatalog() }, {
            requirementTypesData.value = it
        })
    }

    fun selectCityByValue(value: String?) {
        cityList.value?.let {
            // The loop never breaks, so the last city whose codeValue matches wins. Nothing
            // changes if the list has not loaded yet.
            for (index in it.withIndex()) {
                if (value == index.value.codeValue) {
                    cityIndex= index.index
                }

            }
        }
    }

    /**
     * Checks run in order (phone, name, requirement type, follow-up time), and only the first
     * missing one is toasted. onSaveClick depends on a true result for its non-null assertions on
     * phone, name and type.
     */
    fun validateInput(): Boolean {
        if(phoneData.value.isNullOrEmpty()){
            showToast("请填写手机号")
            return false
        }
        if(nameData.value.isNullOrEmpty()){
            showToast("请填写姓名")
            return false
        }
        if(requirementType.value==null){
            showToast("请选择需求类型")
            return false
        }

        if(followUpTime.isNullOrEmpty()){
            showToast("请选择下次跟进时间")
            return false
        }
        return true
    }

    fun fillFromAddress(address: UserAccountModel.Address?) {
        address?.let {
            nameData.value = it.receiver
            addressData.value = it.address
            // Matches address.city against each city's codeValue. If the cities have not arrived
            // yet, cityIndex keeps its previous value.
            citiesData.value?.let {
                for (index in it.withIndex()) {
                    if (index.value.codeValue == address.city) {
                        cityIndex= index.index
                    }

                }
            }
        }

    }

    fun onSaveClick() {
        if (!validateInput()) {
            return;
        }
        // The sixth argument is always null, and extraData is not sent. The city code is null when
        // cityList has no value.
        val  param = CreateCustomerRequirementParam(nameData.value!!,
            phoneData.value!!,
            addressData.value,
            requirementType.value!!.code,
            requirementType.value!!.codeValue,
            null,
            followUpTime,
            remarkData.value,
            cityList.value?.get(cityIndex)?.code
            )
        doRequestWithLoading({ repository.saveCustomerRequirement(param) }, {
            showToast("保存成功")
            setLoadingTrue()
        })
    }

    fun searchData() {

        if(phoneData.value.isNullOrEmpty()){
            showToast("请输入手机号码")
            return;
        }
        // Only the first account returned is kept. A null or empty result sets userAccount to
        // null.
        doRequestWithLoading({ repository.getUsersForAppointment(phoneData.value!!) }, {
            if(it.isNullOrEmpty()){
                userAccountData.value=null
            }else{
                userAccountData.value=it[0]
            }

        })
    }

    fun postSaveEvent() {
        saveEventData.value = Event(Unit)
    }

    fun initialize(name: String?, phone: String?, address: String?, extra: String?) {
        // A loaded type list marks an earlier call, so later calls return without overwriting
        // fields the user has edited.
        if (requirementTypeList.value != null) {
            return
        }
        nameData.value = name
        phoneData.value = phone

        addressData.value = address
        extraData.value = extra

        getRequirementTypes()
        getCities()
        // With no phone passed in, the user must type one and no search runs. Otherwise the
        // account is looked up at once.
        if (phoneData.value.isNullOrEmpty()) {
            phoneEmpty = true
        } else {
            searchData()
        }

    }

    fun getCities() {
        doRequestWithLoading({ repository.getSiteCities() }, {
            citiesData.value = it
        })
    }

}
