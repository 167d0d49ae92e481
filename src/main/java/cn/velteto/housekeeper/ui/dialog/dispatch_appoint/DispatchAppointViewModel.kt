/*
 * Holds the provider choice for dispatching one appointment, and either assigns the appointment or
 * only replaces its provider, depending on updateMode. The caller sets appointId and updateMode
 * and writes selectedProviderId. It then calls pickProvider with the loaded list so that
 * selectedProvider resolves to an object. submit checks both values, sends the matching request,
 * and on success emits dispatchEvents with the provider id.
 */
package cn.velteto.housekeeper.ui.dialog.dispatch_appoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.res.Event
import app.filter.HousekeeperApi

import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.params.DisaptchAppointParam
import cn.velteto.housekeeper.data.params.UpdateProviderParam
import cn.velteto.housekeeper.ui.BaseViewModel

class DispatchAppointViewModel(private val repository: HousekeeperApi) : BaseViewModel() {
    // 分派的预约id
    var appointId: String? = null

    // 是否只更新服务商
    var updateMode: Boolean = false

    // 选中的服务商id
    val selectedProviderId = MutableLiveData<String?>()

    /**
     * True whenever selectedProviderId holds a non-null id, even if no provider in the list
     * matches it.
     */
    val providerSelected: LiveData<Boolean> = Transformations.map(selectedProviderId) {
        it != null
    }

    // 提交事件
    private val submitEvents = MutableLiveData<Event<Boolean>>()
    val submitEventsView: LiveData<Event<Boolean>> get() = submitEvents

    // 分派/更新成功事件，携带服务商id
    private val dispatchEvents = MutableLiveData<Event<String>>()
    val dispatchEventsView: LiveData<Event<String>> get() = dispatchEvents

    // 保存选中的服务商，以便外面观察回显
    val selectedProvider = MutableLiveData<ProviderModel?>()

    /**
     * With no id chosen, it falls back to the first provider, or null for an empty list. Otherwise
     * it takes the last provider whose id matches, or null when none does. For example, ids [a, b]
     * with b selected give b.
     */
    fun pickProvider(providers: List<ProviderModel>) {
        // 拿到当前选中的服务商对象
        selectedProvider.value = if (selectedProviderId.value == null) {
            providers.getOrNull(0)
        } else {
            providers.lastOrNull { selectedProviderId.value == it.id }
        }
    }

    fun notifySubmitted() {
        submitEvents.value = Event(true)
    }

    fun submit() {
        // The provider is checked before the appointment, so a missing provider is reported first.
        if (selectedProvider.value == null) {
            showToast("请先选择供应商")
            return
        }

        if (appointId == null) {
            showToast("分派失败")
            return
        }

        if (updateMode) {
            doRequestWithLoading(
                {
                    repository.updateServiceProvider(UpdateProviderParam(appointId!!, selectedProvider.value!!.id))
                },
                {
                    showToast("供应商更新成功")
                    dispatchEvents.value = Event(selectedProvider.value!!.id)
                }
            )
        } else {
            // The id is captured before the request, so the success event carries the submitted
            // id. The update branch instead reads selectedProvider again when the request
            // succeeds.
            val providerId = selectedProvider.value!!.id
            doRequest(
                {
                    repository.dispatchAppoint(DisaptchAppointParam(appointId!!, providerId))
                },
                {
                    showToast("分派成功")
                    dispatchEvents.value = Event(providerId)
                }
            )
        }
    }
}
