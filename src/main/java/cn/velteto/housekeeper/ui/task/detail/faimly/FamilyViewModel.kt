/*
 * Loads and saves one customer's family details through TaskRepository, running each call in
 * viewModelScope so it is cancelled when the ViewModel is cleared. start publishes the loaded
 * FamilyInfoModel in infoLiveData, which the fragment observes and later edits in place.
 * updateFamilyDetail only reports the outcome by toast and does not refresh infoLiveData. Both
 * route certificate failures to notifyCertFail, other server errors to a toast of the server
 * message, and any thrown exception to a fixed network-error toast.
 */
package cn.velteto.housekeeper.ui.task.detail.faimly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.velteto.housekeeper.data.model.FamilyDetail
import cn.velteto.housekeeper.data.model.FamilyInfoModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.ui.task.TaskRepository
import kotlinx.coroutines.launch

class FamilyViewModel(private val repository: TaskRepository) : BaseViewModel() {
    private val mutableInfoLiveData = MutableLiveData<FamilyInfoModel>()
    val infoLiveData: LiveData<FamilyInfoModel> = mutableInfoLiveData

    fun start(customerId: String?, appointmentId: String?) {
        viewModelScope.launch {
            try {
                // Both ids must be non-null; a null throws here and the catch block reports it as
                // a network error.
                val result = repository.getFamilyDetail(customerId!!, appointmentId!!)
                if (result.isSuccessful()) {
                    // translate runs before the value is published, so observers only see the
                    // translated model.
                    result.data?.translate()
                    mutableInfoLiveData.value = result.data
                    // Copies the outer model's appointmentId into the nested detail so a later
                    // updateFamilyDetail call carries it.
                    mutableInfoLiveData.value?.familyDetail?.appointmentId =
                        mutableInfoLiveData.value!!.appointmentId
                } else {
                    if (result.isCertFail()) notifyCertFail() else showToast(result.message)
                }
            } catch (e: Exception) {
                showToast("网络异常，请重试")
            }
        }
    }

    fun updateFamilyDetail(familyDetail: FamilyDetail) {
        viewModelScope.launch {
            try {
                val result = repository.updateFamilyDetail(familyDetail)
                if (result.isSuccessful()) {
                    showToast("更新成功")
                } else {
                    if (result.isCertFail()) notifyCertFail() else showToast(result.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
        }
    }

}
