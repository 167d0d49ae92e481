/*
 * Checks the phone number bound to the form, sends it to the repository, and on a non-null result
 * emits the new customer, a success toast and a dismiss event, in that order.
 */
package cn.velteto.housekeeper.ui.dialog.create_customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.appoint.repository.AppointRepository
import cn.velteto.housekeeper.data.model.CustomerModel
import cn.velteto.housekeeper.ui.BaseViewModel

class CreateCustomerViewModel(
        private val repository: AppointRepository
) : BaseViewModel() {
    /**
     * This is a public var MutableLiveData, so the layout can write the entered text into it.
     */
    var phone = MutableLiveData<String>()

    private val _dismissResult = MutableLiveData<Event<Boolean>>()
    val dismissResult: LiveData<Event<Boolean>> = _dismissResult

    fun notifyDismiss() {
        _dismissResult.value = Event(true)
    }

    private val _customerResult = MutableLiveData<Event<CustomerModel>>()
    val customerResult: LiveData<Event<CustomerModel>> = _customerResult

    fun createCustomer() {
        if (phone.value.isNullOrEmpty()) {
            toastMessage.value = Event("请输入手机号码")
            return
        }

        // Only the length is checked, so "12345678901" passes and "1380000" (7 characters) fails.
        if (phone.value!!.length != 11) {
            toastMessage.value = Event("手机号码格式错误")
            return
        }

        // When the result is null, nothing is emitted and the dialog stays open.
        doRequest({ repository.createCustomer(phone.value!!) }) { result ->
            result?.let {
                _customerResult.value = Event(it)
                toastMessage.value = Event("新用户创建成功")
                _dismissResult.value = Event(true)
            }
        }
    }
}
