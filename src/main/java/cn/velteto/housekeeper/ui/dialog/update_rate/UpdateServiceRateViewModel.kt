/*
 * Holds one appointment period's service rate while the dialog edits it, loads it from the
 * repository and sends it back after checking. getData needs appointPeriodId set first. It fills
 * serviceRateModel, from which cardTypes and frequencies are mapped, and also fills the separately
 * editable serviceDetailCount. generate validates the model, copies the model's frequency into
 * every period detail's type and the edited count into the model, then posts a one-shot update
 * event only once the request succeeds.
 */
package cn.velteto.housekeeper.ui.dialog.update_rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.res.Event
import app.filter.HousekeeperApi
import cn.velteto.housekeeper.data.model.ServiceRateModel
import cn.velteto.housekeeper.ui.BaseViewModel

class UpdateServiceRateViewModel(private val repository: HousekeeperApi) : BaseViewModel() {

    private val _serviceRateModel = MutableLiveData<ServiceRateModel>()

    val serviceRateModel: LiveData<ServiceRateModel> = _serviceRateModel

    /**
     * This is exposed as mutable so the view can edit it. generate reads it back with !!, so it
     * must hold a value before generate runs, normally from getData.
     */
    val serviceDetailCount = MutableLiveData<String>()

    var appointPeriodId: String? = null

    val cardTypes: LiveData<List<ServiceRateModel.CardType>> = Transformations.map(serviceRateModel) {
        it.availableCardTypes
    }
    val frequencies: LiveData<List<ServiceRateModel.Frequency>> = Transformations.map(serviceRateModel) {
        it.availableFrequencies
    }
    private val generateStatus = MutableLiveData<Event<Boolean>>()
    val generateStatusData: LiveData<Event<Boolean>> = generateStatus

    private val updateStatus = MutableLiveData<Event<Boolean>>()
    val updateStatusData: LiveData<Event<Boolean>> = updateStatus

    private val dismissStatus = MutableLiveData<Event<Boolean>>()
    val dismissStatusData: LiveData<Event<Boolean>> = dismissStatus

    /**
     * When appointPeriodId is null, no request is made and nothing is posted.
     */
    fun getData() {
        appointPeriodId ?: return
        doRequest({ repository.getAppointPeriod(appointPeriodId!!) }) {
            _serviceRateModel.value = it
            serviceDetailCount.value = it?.serviceDetailCount
        }
    }

    fun notifyDismiss() {
        dismissStatus.value = Event(true)
    }

    fun startGenerating() {
        generateStatus.value = Event(true)
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: start date, a non-empty
     * detail list, then each detail's weekday (empty or equal to the fixed literal fails), start
     * time and end time. If no model is loaded, it returns false without a toast.
     */
    fun validate(): Boolean {
        serviceRateModel.value ?: return false
        with(serviceRateModel.value!!) {
            if (this.startDate.isNullOrEmpty()) {
                showToast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
                return false
            }
            if (this.servicePeriodDetails.isNullOrEmpty()) {
                showToast("\u8bf7\u6dfb\u52a0\u670d\u52a1\u5468\u671f")
                return false
            }
            for (servicePeriodDetailModel in this.servicePeriodDetails!!) {
                if (servicePeriodDetailModel.weekday.isNullOrEmpty() || servicePeriodDetailModel.weekday == "\u661f\u671f") {
                    showToast("\u6709\u661f\u671f\u672a\u9009\u62e9")
                    return false
                }
                if (servicePeriodDetailModel.startTime.isNullOrEmpty()) {
                    showToast("\u6709\u5f00\u59cb\u65f6\u95f4\u672a\u586b\u5199")
                    return false
                }
                if (servicePeriodDetailModel.endTime.isNullOrEmpty()) {
                    showToast("\u6709\u7ed3\u675f\u65f6\u95f4\u672a\u586b\u5199")
                    return false
                }
            }
        }
        return true
    }

    fun generate() {
        if (!validate()) {
            return
        }
        // Every detail's type is overwritten with the model's current frequency, so any earlier
        // per-detail type is lost.
        serviceRateModel.value?.servicePeriodDetails?.let {
            for (servicePeriodDetailModel in it) {
                servicePeriodDetailModel.type = serviceRateModel.value!!.frequency
            }
        }

        serviceRateModel.value?.run {
            this.serviceDetailCount = this@UpdateServiceRateViewModel.serviceDetailCount.value!!
        }

        // updateStatus is posted only in the success callback, so a failed request leaves the
        // dialog open.
        doRequestWithLoading({ repository.updateAppointPeriod(serviceRateModel.value!!) }, {
            updateStatus.value = Event(true)
        })
    }
}
