/*
 * Holds the state of one check-card screen. The caller sets taskId first. start() then fetches the
 * card and the check info for that task into LiveData. The checkIcon drawable id also serves as
 * the checked flag, which uploadCheck tests before it submits. uploadRoomInfo sends the address
 * detail id that start loaded, and failures surface through the inherited toastMessage and
 * certFail events.
 */
package cn.velteto.housekeeper.ui.task.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CheckCardModel
import cn.velteto.housekeeper.data.params.RoomInfoParam
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.ui.BaseViewModel
import app.checkcard.data.CheckCardRepository
import app.res.Event
import kotlinx.coroutines.launch

class CheckCardViewModel(private val repository: CheckCardRepository) : BaseViewModel() {

    /**
     * While this is null, start, uploadRoomInfo and the network part of uploadCheck do nothing.
     */
    var taskId: String? = null

    /**
     * Holds a drawable id that is compared by value, and ic_check_un stands for not checked.
     */
    private val mutableCheckIcon = MutableLiveData<Int>()
    val checkIcon: LiveData<Int> = mutableCheckIcon

    private val mutableAddressDetail = MutableLiveData<CheckCardModel.AddressDetail>()
    val addressDetail: LiveData<CheckCardModel.AddressDetail> = mutableAddressDetail

    private val mutableServiceDetail = MutableLiveData<CheckCardModel.ServiceDetail>()
    val serviceDetail: LiveData<CheckCardModel.ServiceDetail> = mutableServiceDetail

    /**
     * Emits true once, and only after uploadCheck succeeds.
     */
    private val mutableResult = MutableLiveData<Event<Boolean>>()
    val result: LiveData<Event<Boolean>> = mutableResult

    init {
        // Starts unchecked, so uploadCheck refuses until check info arrives or the user toggles.
        mutableCheckIcon.value = R.drawable.ic_check_un
    }

    fun start() {
        taskId?.let { taskId ->
            viewModelScope.launch {
                try {
                    // Both requests run in parallel before their results are evaluated
                    val checkCardTask = doInAsync { repository.fetchCheckCard(taskId) }
                    val checkInfoTask = doInAsync { repository.fetchCheckInfo(taskId) }
                    val checkCard = checkCardTask.await()
                    val checkInfo = checkInfoTask.await()
                    if (checkCard.isSuccessful() && checkCard.data != null) {
                        // The address detail is replaced only when it is non-null, so an earlier
                        // value survives. The service detail on the next line is assigned even
                        // when it is null.
                        checkCard.data?.phAddressDetail?.let {
                            mutableAddressDetail.value = it
                        }
                        mutableServiceDetail.value = checkCard.data?.phServiceDetail
                    }
                    if (checkInfo.isSuccessful() && checkInfo.data != null) {
                        // This only ever marks the icon as checked, so a failed info response
                        // leaves the current icon as it was.
                        mutableCheckIcon.value = R.drawable.ic_check
                    }
                    when {
                        // Only one outcome is reported, in order of priority: a cert failure from
                        // either response, then the card error, then the info error. For example,
                        // if the card succeeds and the info fails, the info message is shown.
                        checkCard.isCertFail() || checkInfo.isCertFail() -> {
                            certFail.value = Event(true)
                        }
                        !checkCard.isSuccessful() -> {
                            toastMessage.value = Event(checkCard.message)
                        }
                        !checkInfo.isSuccessful() -> {
                            toastMessage.value = Event(checkInfo.message)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from either request skips all of the handling above and shows
                    // one fixed message, while values already posted stay.
                    toastMessage.value = Event("网络异常，请重试")
                }
            }
        }
    }

    fun uploadCheck() {
        // Any value other than ic_check_un counts as checked.
        if (mutableCheckIcon.value == R.drawable.ic_check_un) {
            toastMessage.value = Event("未勾选全部检查")
            return
        }
        taskId?.let {
            viewModelScope.launch {
                try {
                    val result = repository.uploadCheck(it)
                    if (result.isSuccessful()) {
                        toastMessage.value = Event("提交成功")
                        // On a cert failure or any other failure, result is not emitted.
                        mutableResult.value = Event(true)
                    } else if (result.isCertFail()) {
                        certFail.value = Event(true)
                    } else {
                        toastMessage.value = Event(result.message)
                    }
                } catch (e: Exception) {
                    toastMessage.value = Event("网络异常,请重试")
                }
            }
        }
    }

    fun uploadRoomInfo(
        room: Int,
        bathRoom: Int,
        livingRoom: Int,
        kitchen: Int,
        floor: Int
    ) {
        if (taskId != null) {
            viewModelScope.launch {
                try {
                    // Read when the coroutine runs, so this is null if start has not yet posted an
                    // address detail, and it is passed on as is.
                    val addressDetailId = mutableAddressDetail.value?.id
                    val param = RoomInfoParam(
                        addressDetailId,
                        room.toString(),
                        bathRoom.toString(),
                        livingRoom.toString(),
                        kitchen.toString(),
                        floor.toString()
                    )
                    // taskId is read again here. If it has become null since the check, the !!
                    // throws and the catch shows the fixed message.
                    val result = repository.uploadRoomInfo(taskId!!, param)
                    if (result.isSuccessful()) {
                        toastMessage.value = Event("更新成功")
                    } else if (result.isCertFail()) {
                        certFail.value = Event(true)
                    } else {
                        toastMessage.value = Event(result.message)
                    }
                } catch (e: Exception) {
                    toastMessage.value = Event("网络异常，请重试")
                }
            }
        }
    }

    /**
     * Any value other than ic_check_un becomes ic_check_un.
     */
    fun toggleCheckIcon() {
        if (mutableCheckIcon.value == R.drawable.ic_check_un) {
            mutableCheckIcon.value = R.drawable.ic_check
        } else {
            mutableCheckIcon.value = R.drawable.ic_check_un
        }
    }

}
