/*
 * Holds the state of a task detail screen. getData fetches a TaskDetailModel by taskId, publishes
 * it, and splits its serviceDetail into LiveData fields: dates, status label, servers, confirm
 * label and sign flags. The screen changes those fields through updateDate and updateStatus.
 * updateData then validates them, builds an edited copy of serviceDetail, sends it and reloads
 * through getData. The confirm toggle, signature delete, supervisor sign-in with location, service
 * times and complaint building all share taskId and the loaded detail, so taskId must be set
 * first, and methods that read serviceDetail do nothing, or return false or null, until a detail
 * has loaded.
 */
package cn.velteto.housekeeper.ui.task.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.filter.HousekeeperApi
import app.util.LocationHelper
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.model.HousekeeperServiceTime
import cn.velteto.housekeeper.data.model.ServiceDetail
import cn.velteto.housekeeper.data.model.TaskDetailModel
import cn.velteto.housekeeper.data.params.SupervisorSignParam
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 任务详情 ViewModel
 */
class TaskDetailViewModel(private val repository: HousekeeperApi) : BaseViewModel() {

    /**
     * Must be set before getData, getHousekeeperServiceTimes, uploadSupervisorSign, changeConfirm
     * and deleteSign, which all read it with !!.
     */
    var taskId: String? = null

    var dataChanged: Boolean = false

    /**
     * Latest loaded detail; validateServiceDates, buildServiceDetail and buildComplain all read
     * from it.
     */
    private val mutableTaskDetail = MutableLiveData<TaskDetailModel>()
    val taskDetail: LiveData<TaskDetailModel> = mutableTaskDetail

    /**
     * Receives a value only on reloads, because getData posts here only when a detail was already
     * loaded.
     */
    private val mutableTaskDetailResult = MutableLiveData<Event<TaskDetailModel>>()
    val taskDetailResult: LiveData<Event<TaskDetailModel>> = mutableTaskDetailResult

    private val mutableReworkResult = MutableLiveData<Event<Boolean>>()
    val reworkResult: LiveData<Event<Boolean>> = mutableReworkResult

    private val mutableServiceTimesResult = MutableLiveData<Event<List<HousekeeperServiceTime>>>()
    val serviceTimesResult: LiveData<Event<List<HousekeeperServiceTime>>> = mutableServiceTimesResult

    private val mutableComplainResult = MutableLiveData<Event<ComplainModel>>()
    val complainResult: LiveData<Event<ComplainModel>> = mutableComplainResult

    // 服务日期字段
    private val mutableExpStartDate = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so code outside the class can also set these date values.
     */
    val expStartDateLive: MutableLiveData<String> = mutableExpStartDate
    private val mutableExpEndDate = MutableLiveData<String>()
    val expEndDate: MutableLiveData<String> = mutableExpEndDate
    private val mutableActualStartDate = MutableLiveData<String>()
    val actualStartDate: MutableLiveData<String> = mutableActualStartDate
    private val mutableActualEndDate = MutableLiveData<String>()
    val actualEndDate: MutableLiveData<String> = mutableActualEndDate

    /**
     * Holds display text rather than the server code: "INIT" becomes "未服务" and any other server
     * status becomes "已服务". validateServiceDates and buildServiceDetail compare against these
     * exact strings.
     */
    private val mutableStatus = MutableLiveData<String>() // 已服务/未服务
    val status: MutableLiveData<String> = mutableStatus

    private val mutableServers = MutableLiveData<String>()
    val servers: MutableLiveData<String> = mutableServers

    private val mutableConfirmLabel = MutableLiveData<String>()
    val confirmLabel: MutableLiveData<String> = mutableConfirmLabel

    private val mutableSigned = MutableLiveData<Boolean>()
    val signed: MutableLiveData<Boolean> = mutableSigned

    private val mutableSupervisorSigned = MutableLiveData<Boolean>()
    val supervisorSigned: MutableLiveData<Boolean> = mutableSupervisorSigned

    /**
     * Refreshed on each load; if it is null or empty, updateData refuses to send a manager visit
     * remark.
     */
    var supervisorCallbackWay: String? = null

    private val mutableUploadResult = MutableLiveData<Event<Boolean>>()
    val uploadResult: LiveData<Event<Boolean>> = mutableUploadResult

    /** 通过任务ID加载任务详情 */
    fun getData() {
        doRequest({ repository.getTaskDetail(taskId!!) }) {
            // On the first load mutableTaskDetail is still null, so only taskDetail updates. Later
            // loads, such as those after updateData or changeConfirm, also emit taskDetailResult.
            if (mutableTaskDetail.value != null) {
                mutableTaskDetailResult.value = Event(it)
            }
            mutableTaskDetail.value = it
            // If serviceDetail is null, the field LiveData keep their previous values.
            mutableTaskDetail.value?.serviceDetail?.let { detail ->
                mutableExpStartDate.value = detail.expStartDate!!
                mutableExpEndDate.value = detail.expEndDateDealNull
                mutableActualStartDate.value = detail.actualStartDateDealNull
                mutableActualEndDate.value = detail.actualEndDateDealNull
                mutableStatus.value = when (detail.status) {
                    "INIT" -> "未服务"
                    else -> "已服务"
                }
                mutableServers.value = mutableTaskDetail.value!!.servers
                // A confirmed value of 1 gives "取消确认" and anything else gives "确认服务".
                // changeConfirm reads this label to decide what to send.
                mutableConfirmLabel.value =
                    if (detail.confirmed?.toInt() == 1) "取消确认"
                    else "确认服务"
                // signed follows whether customerSign is non-empty, and supervisorSigned follows
                // whether supervisorSignDistance is non-empty.
                mutableSigned.value = !detail.customerSign.isNullOrEmpty()
                mutableSupervisorSigned.value = !detail.supervisorSignDistance.isNullOrEmpty()
                supervisorCallbackWay = detail.supervisorCallbackWay
            }
        }
    }

    /** 加载服务时间 */
    fun getHousekeeperServiceTimes() {
        // Only non-null lists are published.
        doRequestWithLoading({ repository.getHousekeeperServiceTimes(taskId!!) }) {
            if (it != null) {
                mutableServiceTimesResult.value = Event(it)
            }
        }
    }

    /** 实际结束时间是否已填写 */
    fun hasActualEndDate(): Boolean {
        val value = mutableActualEndDate.value
        // The "暂无" placeholder counts as not filled, the same as null or empty.
        return !value.isNullOrEmpty() && value != "暂无"
    }

    /** 实际开始时间是否已填写 */
    fun hasActualStartDate(): Boolean {
        val value = mutableActualStartDate.value
        return !value.isNullOrEmpty() && value != "暂无"
    }

    fun isSupervisorCallbackWayEmpty(): Boolean {
        return supervisorCallbackWay.isNullOrEmpty()
    }

    /** 更新日期 */
    fun updateDate(date: String, dateEditType: Int) {
        // Edits are ignored until a detail with serviceDetail has loaded.
        val serviceDetail = mutableTaskDetail.value?.serviceDetail ?: return
        // Types 1 to 4 pick expected start, expected end, actual start and actual end. Any other
        // value changes nothing.
        when (dateEditType) {
            1 -> mutableExpStartDate.value = date
            2 -> mutableExpEndDate.value = date
            3 -> mutableActualStartDate.value = date
            4 -> {
                // Setting an actual end date while the status is not "已服务" emits reworkResult
                // true. The date is stored either way.
                if (mutableStatus.value != "已服务") {
                    mutableReworkResult.value = Event(true)
                }
                mutableActualEndDate.value = date
            }
        }
    }

    /** 设置服务状态文本 */
    fun updateStatus(text: String) {
        mutableStatus.value = text
    }

    /** 更新任务详情 */
    fun updateData(
        reWork: Int,
        managerVisitRemark: String,
        callbackRemark: String,
        optionRemark: String,
        attentionRemark: String,
        dateEnsured: Boolean
    ) {
        // A manager visit remark needs a chosen callback way. This check runs before date
        // validation.
        if (managerVisitRemark.isNotEmpty() && isSupervisorCallbackWayEmpty()) {
            showToast("请选择回访方式")
            return
        }
        // On failure, validateServiceDates has already shown its own toast.
        if (validateServiceDates()) {
            doRequest({
                val serviceDetail = buildServiceDetail(
                    reWork,
                    managerVisitRemark,
                    callbackRemark,
                    optionRemark,
                    attentionRemark,
                    dateEnsured
                )
                repository.updateTaskDetail(serviceDetail!!)
            }) {
                // Reloads so every field reflects the saved server state.
                showToast("更新成功")
                getData()
            }
        }
    }

    /** 上传主管签到数据 */
    fun uploadSupervisorSign(location: String) {
        // location arrives as "latitude,longitude" from getLocationAndUploadSupervisorSign.
        val param = SupervisorSignParam(taskId!!, location)
        doRequestWithLoading({ repository.uploadSupervisorSign(param) }) {
            showToast("签到成功")
            // Marks the supervisor as signed locally without reloading the detail.
            mutableSupervisorSigned.value = true
        }
    }

    /** 定位并上传主管签到 */
    fun getLocationAndUploadSupervisorSign() {
        viewModelScope.launch {
            // Loading is shown before locating starts and is hidden in both callbacks.
            showLoading()
            val locationHelper = LocationHelper(getApplication())
            locationHelper.callback = object : LocationHelper.LocationCallback {
                override fun onLocationReceived(latitude: Double, longitude: Double) {
                    hideLoading()
                    // For example, 31.2 and 121.5 are sent as "31.2,121.5", and the upload shows
                    // its own loading.
                    uploadSupervisorSign("$latitude,$longitude")
                }

                override fun onLocationError(errorCode: Int) {
                    showToast("获取定位失败")
                    hideLoading()
                }
            }
            locationHelper.startLocating()
        }
    }

    /** 切换确认状态 */
    fun changeConfirm() {
        // The label "确认服务" means the task is currently unconfirmed, so "1" is sent. Any other
        // label, including null before a load, sends "0".
        val confirmed = if (mutableConfirmLabel.value == "确认服务") "1" else "0"
        doRequest({ repository.confirmService(taskId!!, confirmed) }) {
            val tip = if (confirmed == "1") "服务已确认" else "已取消确认"
            showToast(tip)
            getData()
        }
    }

    /** 验证服务日期 */
    fun validateServiceDates(): Boolean {
        // Without a loaded detail this returns false with no toast.
        val taskDetail = mutableTaskDetail.value ?: return false
        val serviceDetail = taskDetail.serviceDetail ?: return false
        val actualStartDate = mutableActualStartDate.value
        val actualEndDate = mutableActualEndDate.value
        val isStartEmpty = actualStartDate.isNullOrEmpty()
        val isEndEmpty = actualEndDate.isNullOrEmpty()

        // Rules are checked in order and the first match wins. Status "已服务" with either actual
        // date missing or "暂无" fails first. An end date without a start date fails second. An end
        // date with status "未服务" fails third.
        return when {
            mutableStatus.value == "已服务" && (isStartEmpty || actualStartDate == "暂无" || isEndEmpty || actualEndDate == "暂无") -> {
                showToast("已服务状态需要实际服务时间！")
                false
            }
            !isEndEmpty && actualEndDate != "暂无" && (isStartEmpty || actualStartDate == "暂无") -> {
                showToast("请填写实际开始时间！")
                false
            }
            !isEndEmpty && actualEndDate != "暂无" && mutableStatus.value == "未服务" -> {
                showToast("结束时间与订单状态不统一")
                false
            }
            else -> true
        }
    }

    /** 构建服务详情 */
    private fun buildServiceDetail(
        reWork: Int,
        managerVisitRemark: String,
        callbackRemark: String,
        optionRemark: String,
        attentionRemark: String,
        dateEnsured: Boolean
    ): ServiceDetail? {
        // Returns null when no detail is loaded. Fields still equal to the loaded values are sent
        // as null, while actual dates, rework and the supervisor callback info are always sent.
        val original = taskDetail.value?.serviceDetail ?: return null
        val serviceDetail = original.copy()

        // expStartDate is compared raw, but expEndDate is compared through expEndDateDealNull,
        // which is the form getData put into the field.
        serviceDetail.expStartDate = if (serviceDetail.expStartDate == mutableExpStartDate.value) null else mutableExpStartDate.value
        serviceDetail.expEndDate = if (serviceDetail.expEndDateDealNull == mutableExpEndDate.value) null else mutableExpEndDate.value
        // The "暂无" placeholder is sent as null.
        serviceDetail.actualStartDate = if (mutableActualStartDate.value == "暂无") null else mutableActualStartDate.value
        serviceDetail.actualEndDate = if (mutableActualEndDate.value == "暂无") null else mutableActualEndDate.value
        // serverStatus is compared with the display label. If they are equal, null is sent;
        // otherwise "已服务" maps back to "SERVICED" and any other label to "INIT".
        serviceDetail.status =
            if (mutableTaskDetail.value!!.serverStatus == mutableStatus.value) null
            else if (mutableStatus.value == "已服务") "SERVICED"
            else "INIT"
        // Only 1 means rework; any other value sends false.
        serviceDetail.rework = reWork == 1
        serviceDetail.callbackInfo = if (serviceDetail.callbackInfo == callbackRemark) null else callbackRemark
        serviceDetail.supervisorCallbackInfo = managerVisitRemark
        serviceDetail.supervisorCallbackWay = if (isSupervisorCallbackWayEmpty()) null else supervisorCallbackWay
        serviceDetail.operatorRemark = if (serviceDetail.operatorRemark == optionRemark) null else optionRemark
        serviceDetail.remark = if (serviceDetail.remark == attentionRemark) null else attentionRemark

        return serviceDetail
    }

    /** 删除签名 */
    fun deleteSign() {
        doRequest({ repository.deleteSign(taskId!!) }, {
            // Clears the customer signature on the loaded detail and the signed flag without a
            // reload.
            mutableTaskDetail.value?.serviceDetail?.customerSign = ""
            showToast("签名删除成功")
            mutableSigned.value = false
        })
    }

    /** 构建投诉模型 */
    fun buildComplain(callbackInfo: String): ComplainModel? {
        val appointment = taskDetail.value?.appointment
        val appointmentId = appointment?.id
        val serviceId = taskDetail.value?.serviceDetail?.id
        val customerId = appointment?.customerId
        // Needs the appointment id, the service id and the customer id, otherwise it shows "数据异常"
        // and returns null. A non-empty housekeeper list is also required.
        return if (appointmentId != null && serviceId != null && customerId != null) {
            val housekeepers = taskDetail.value?.choosedHouseKeepers
            if (housekeepers?.isNotEmpty() == true)
                ComplainModel(
                    customerId = customerId,
                    serviceDetailId = serviceId,
                    appointmentId = appointmentId,
                    content = callbackInfo,
                    choosedHouseKeepers = housekeepers
                )
            else {
                showToast("还未选择服务人员")
                null
            }
        } else {
            showToast("数据异常")
            null
        }
    }

    /** 填充投诉的服务人员信息 */
    fun fillComplainHousekeepers(complain: ComplainModel) {
        // Uses copies of the loaded chosen housekeepers, or null if none are loaded.
        complain.choosedHouseKeepers = taskDetail.value?.choosedHouseKeepers?.map { it.copy() }

        complain.choosedHouseKeepers?.forEach { choosedHouseKeeper ->
            val housekeepers = complain.housekeeperIds
            // Each housekeeper is checked when its housekeeperId appears in the comma-separated
            // housekeeperIds after trimming. For example, "a, b" checks a and b. A null
            // housekeeperIds leaves every housekeeper unchecked, and each housekeeperId must be
            // non-null.
            choosedHouseKeeper.checked = housekeepers?.split(",")
                ?.map { it.trim() }
                ?.contains(choosedHouseKeeper.housekeeperId!!) == true
        }

        // Publishes the same complain object, now carrying the filled housekeeper list.
        mutableComplainResult.value = Event(complain)
    }

    /** 获取repository */
    fun getRepository() = repository
}
