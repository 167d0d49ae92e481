/*
 * Keeps the ids and the address list for the select-address dialog, and turns user actions into
 * Event LiveData that the dialog observes. Loading fetches the customer's addresses through the
 * repository and appends an add entry. Selecting an entry sends an address update for the service
 * detail. When the update succeeds, it signals selected and then cancel.
 */
package cn.velteto.housekeeper.ui.dialog.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.HousekeeperApi
import app.res.Event
import cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress
import cn.velteto.housekeeper.data.params.UpdateAddressParam
import cn.velteto.housekeeper.ui.BaseViewModel

/**
 * 更换地址Dialog ViewModel
 */
class SelectAddressViewModel(private val repository: HousekeeperApi) : BaseViewModel() {
    /**
     * Must be set before getAddresses; if it is null, the load shows an error toast and sends no
     * request.
     */
    var customerId: String? = null
    var serviceDetailId: String? = null

    private val mutableAddressList = MutableLiveData<List<AppointAddress>>()
    val addressList: LiveData<List<AppointAddress>>
        get() = mutableAddressList

    private val mutableCancel = MutableLiveData<Event<Boolean>>()
    val cancel: LiveData<Event<Boolean>>
        get() = mutableCancel

    private val mutableDismiss = MutableLiveData<Event<Boolean>>()
    val dismiss: LiveData<Event<Boolean>>
        get() = mutableDismiss

    private val mutableConfirm = MutableLiveData<Event<Boolean>>()
    val confirm: LiveData<Event<Boolean>>
        get() = mutableConfirm

    private val mutableSelected = MutableLiveData<Event<Boolean>>()
    val selected: LiveData<Event<Boolean>>
        get() = mutableSelected

    /**
     * LiveData delivers these in order to active observers, so the host's onConfirm runs before
     * the dismiss.
     */
    fun confirm() {
        mutableConfirm.value = Event(true)
        mutableDismiss.value = Event(true)
    }

    fun addressSelected(item: AppointAddress) {
        // Guards the non-null assertion in the request below.
        if (serviceDetailId == null) {
            showToast("数据异常")
            return
        }
        doRequest(
            request = { repository.updateAddress(UpdateAddressParam.create(serviceDetailId!!, item)) },
            onSuccess = {
                showToast("地址更改成功")
                mutableSelected.value = Event(true)
                mutableCancel.value = Event(true)
            }
        )
    }

    fun cancel() {
        mutableCancel.value = Event(true)
    }

    fun getAddresses() {
        if (customerId == null) {
            showToast("数据异常")
            return
        }
        doRequest(
            request = { repository.getCustomerAddresses(customerId!!) },
            onSuccess = { list ->
                val addresses = ArrayList<AppointAddress>()
                if (list != null){
                    // A null result is treated as empty. The add entry always comes last, so two
                    // fetched addresses give three rows.
                    addresses += list
                }
                addresses += AppointAddress.createAdd()
                mutableAddressList.value = addresses
            }
        )
    }
}
