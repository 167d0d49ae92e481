/*
 * Backs a leave-request form: it loads housekeeper and leave-type choices through the repository,
 * keeps the form fields in LiveData, and on submit validates them and then creates or updates a
 * leave record. Whether submit creates or updates depends only on whether populate has stored an
 * existing record. A successful create, update or delete posts a LeaveDataChangeEvent on the event
 * bus and emits a new Event on result.
 */
package cn.velteto.housekeeper.ui.task.leave.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.events.LeaveDataChangeEvent
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.model.LeaveModel
import cn.velteto.housekeeper.data.params.AskForLeaveParam
import cn.velteto.housekeeper.ui.BaseViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

import app.res.Event
import app.leave.edit.LeaveRepository
import app.util.DateUtils

class EditLeaveViewModel(private val repository: LeaveRepository) : BaseViewModel() {
    private val housekeeperListData = MutableLiveData<List<LeaveHousekeeper>>()
    val housekeeperList: LiveData<List<LeaveHousekeeper>> = housekeeperListData

    private val typeListData = MutableLiveData<List<CommonCode>>()
    val typeList: LiveData<List<CommonCode>> = typeListData

    private val resultData = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = resultData

    /**
     * These fields are public and mutable so the view can write user input into them directly.
     * validate reads them back.
     */
    val selectedHousekeeperData = MutableLiveData<LeaveHousekeeper>()
    val startDateData = MutableLiveData<String>()
    val endDateData = MutableLiveData<String>()
    val leaveDaysData = MutableLiveData<String>()
    val reasonData = MutableLiveData<String>()

    private var leave: LeaveModel? = null
    /**
     * Held as a plain string rather than LiveData. The view sets it from the chosen type, and
     * validate rejects a null or empty value.
     */
    var leaveType: String? = null

    fun loadHousekeepers() {
        doRequest({
            repository.getHousekeeperList(TokenStorage.profile?.providerid.toString())
        }) { list ->
            housekeeperListData.value = list
        }
    }

    fun loadTypes() {
        doRequest({
            repository.getCommonCodeValue("AUNT_LEAVE_TYPE")
        }) { list ->
            typeListData.value = list
        }
    }

    /**
     * Fills only the dates, day count and reason. The housekeeper selection and leaveType are not
     * set here, so they must be set separately before validate passes.
     */
    fun populate(leaveModel: LeaveModel) {
        leave = leaveModel
        startDateData.value = leaveModel.startDateShow
        endDateData.value = leaveModel.endDateShow
        leaveDaysData.value = leaveModel.days
        reasonData.value = leaveModel.reason
    }

    fun submit() {
        if (!validate()) return
        // A null leave means populate was never called, so the form creates a new record.
        if (leave == null) {
            doCreate()
        } else {
            update()
        }
    }

    private fun validate(): Boolean {
        if (selectedHousekeeperData.value?.id.isNullOrEmpty()) {
            showToast("请选择请假人员")
            return false
        }
        if (startDateData.value.isNullOrEmpty()) {
            showToast("请选择开始时间")
            return false
        }
        if (endDateData.value.isNullOrEmpty()) {
            showToast("请选择结束时间")
            return false
        }
        if (leaveDaysData.value.isNullOrEmpty()) {
            showToast("请填写请假天数")
            return false
        }
        if (leaveType.isNullOrEmpty()) {
            showToast("请选择请假类型")
            return false
        }

        // The earlier empty check guarantees a value here. "1.5" parses to 1.5, while non-numeric
        // text gives null and is rejected.
        val leaveDays = leaveDaysData.value!!.toDoubleOrNull()
        if (leaveDays == null) {
            showToast("请填写请假天数")
            return false
        }
        if (leaveDays < 0.5) {
            showToast("请假天数不能小于0.5天")
            return false
        }

        val startMillis = DateUtils.parseDateToMillis(startDateData.value!!, "yyyy-MM-dd").toLong()
        val endMillis = DateUtils.parseDateToMillis(endDateData.value!!, "yyyy-MM-dd").toLong()
        if (startMillis > endMillis) {
            showToast("结束时间不能小于开始时间")
            return false
        }
        // Counts days inclusively. If the end is one day after the start, 86,400,000 ms /
        // 86,400,000 + 1 gives 2, and the same date gives 1. Integer division drops any partial
        // day.
        val diffDays = ((endMillis - startMillis) / (24 * 3600 * 1000)).toInt()+1
        // The leave days may be fewer than the selected span but not more. With a 2-day span, 2
        // passes and 2.5 is rejected.
        if (diffDays<leaveDays){
            showToast("所选日期和请假天数不符")
            return false
        }

        return true
    }

    fun delete() {
        // Returns without a request when no existing record has been loaded.
        val leaveInfoId = leave?.id ?: return
        doRequestWithLoading({
            repository.deleteLeaveRecord(leaveInfoId)
        }) {
            showToast("删除成功")
            publishSuccess()
        }
    }

    private fun doCreate() {
        // The non-null assertions rely on submit having run validate first.
        doRequestWithLoading({
            repository.addLeaveInfo(
                AskForLeaveParam(
                    id = null,
                    housekeeperId = selectedHousekeeperData.value!!.id!!,
                    fromDate = startDateData.value!!,
                    endDate = endDateData.value!!,
                    days = leaveDaysData.value!!,
                    type = leaveType!!,
                    reason = reasonData.value
                )
            )
        }) {
            showToast("创建成功")
            publishSuccess()
        }
    }

    private fun update() {
        doRequestWithLoading({
            repository.updateLeaveRecord(
                AskForLeaveParam(
                    id = leave?.id,
                    housekeeperId = selectedHousekeeperData.value!!.id!!,
                    fromDate = startDateData.value!!,
                    endDate = endDateData.value!!,
                    days = leaveDaysData.value!!,
                    type = leaveType!!,
                    reason = reasonData.value
                )
            )
        }) {
            showToast("修改成功")
            publishSuccess()
        }
    }

    private fun publishSuccess() {
        // The bus post notifies other observers of leave data, and the result Event signals this
        // screen. Both happen only after a success callback.
        LiveEventBus.get(LeaveDataChangeEvent::class.java).post(LeaveDataChangeEvent())
        resultData.value = Event(Unit)
    }
}
