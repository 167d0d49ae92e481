/*
 * Backs a dialog that turns a ComplainModel into a submitted complaint. Status and level code
 * lists are fetched concurrently into LiveData, and the user's list positions are mapped onto
 * those lists. submitComplain then validates the selections and the checked housekeepers before
 * sending a ComplainParam through the repository. On success it fires both a success event and a
 * close event.
 */
package cn.velteto.housekeeper.ui.dialog.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.res.Event
import app.ui.complain.ComplainRepository

import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.params.ComplainParam
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.ui.BaseViewModel

import kotlinx.coroutines.launch

class GenerateComplainViewModel(private val repository: ComplainRepository) : BaseViewModel() {

    /**
     * Must be assigned before getComplainParam runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var complain: ComplainModel

    private var selectedStatus: CommonCode? = null

    private var selectedLevel: CommonCode? = null

    private val statusesMutable = MutableLiveData<List<CommonCode>>()

    val statuses: LiveData<List<CommonCode>> = statusesMutable

    private val levelsMutable = MutableLiveData<List<CommonCode>>()

    val levels: LiveData<List<CommonCode>> = levelsMutable

    private val closeEventMutable = MutableLiveData<Event<Unit>>()

    val closeEvent: LiveData<Event<Unit>> = closeEventMutable


    private val submitSuccessEventMutable = MutableLiveData<Event<Unit>>()

    val submitSuccessEvent: LiveData<Event<Unit>> = submitSuccessEventMutable

    val remark = MutableLiveData<String>()

    fun loadStatusesAndLevels() {
        // Both requests start before either is awaited, so they run concurrently. A cert failure
        // on either one skips both list updates, while other failures toast each message
        // separately. Thrown exceptions are toasted, and finally hides loading on every path,
        // including the early return.
        viewModelScope.launch {
            try {
                showLoading()

                val statusesCall = doInAsync {
                    repository.getStatusCodes()
                }

                val levelsCall = doInAsync {
                    repository.getLevelCodes()
                }

                val statusesRes = statusesCall.await()
                val levelsRes = levelsCall.await()

                if (statusesRes.isCertFail() || levelsRes.isCertFail()) {
                    notifyCertFail()
                    return@launch
                }

                if (statusesRes.isSuccessful()) {
                    // A null data still publishes an empty list, so ensureLoaded stops reloading
                    // once a successful response arrives.
                    statusesMutable.value = statusesRes.data ?: ArrayList()
                } else {
                    showToast(statusesRes.message)
                }

                if (levelsRes.isSuccessful()) {
                    levelsMutable.value = levelsRes.data ?: ArrayList()
                } else {
                    showToast(levelsRes.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                showToast(e.message ?: "")
            } finally {
                hideLoading()
            }
        }
    }

    fun selectLevel(pos: Int) {
        // Yields null if the levels have not loaded yet; a position outside the loaded list
        // throws.
        selectedLevel = levels.value?.get(pos)
    }

    fun selectStatus(pos: Int) {
        selectedStatus = statuses.value?.get(pos)
    }

    /**
     * Reloads both lists if either is still unset, so a failure on one side refetches both.
     */
    fun ensureLoaded() {
        if (statusesMutable.value == null || levelsMutable.value == null) {
            loadStatusesAndLevels()
        }
    }

    fun emitCloseEvent() {
        closeEventMutable.value = Event(Unit)
    }

    fun submitComplain() {
        val complain = getComplainParam() ?: return

        doRequest({ repository.submitComplain(complain) }) {
            showToast("生成投诉成功")
            submitSuccessEventMutable.value = Event(Unit)
            closeEventMutable.value = Event(Unit)
        }
    }

    fun getComplainParam(): ComplainParam? {
        if (selectedStatus == null) {
            showToast("请选择状态")
            return null
        }
        if (selectedLevel == null) {
            showToast("请选择等级")
            return null
        }
        // Only checked housekeepers count, and their ids are joined with commas; for example, two
        // checked entries with ids a and b give "a,b". A null id throws.
        val hk = complain.choosedHouseKeepers?.filter { it.checked }?.joinToString(",") {
            it.housekeeperId!!
        }

        // A null housekeeper list and a list with no checked entries both stop here.
        if (hk.isNullOrEmpty()) {
            showToast("请选择投诉对象")
            return null
        }
        // The non-null assertions on the model's ids throw if any is missing; an unset remark
        // becomes empty content.
        return ComplainParam(
            id = complain.id,
            appointmentId = complain.appointmentId!!,
            serviceDetailId = complain.serviceDetailId!!,
            customerId = complain.customerId!!,
            housekeeperIds = hk,
            content = remark.value ?: "",
            status = selectedStatus!!.code,
            level = selectedLevel!!.code
        )
    }


}
