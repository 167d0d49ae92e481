/*
 * Holds the state for one appointment's follow records: the chosen follow type, a free-text
 * remark, the loaded list and a delete event. Requests run through doRequestWithLoading, and the
 * success callbacks of create and delete both call getFollowList again, so the list reflects the
 * server. followType must be set before any request.
 */
package cn.velteto.housekeeper.ui.task.todo.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.ui.todo.follow.FollowRepository
import cn.velteto.housekeeper.data.model.AppointmentFollowBean
import cn.velteto.housekeeper.data.params.CreateFollowParam
import cn.velteto.housekeeper.ui.BaseViewModel

class FollowViewModel(private val repository: FollowRepository) : BaseViewModel() {
    /**
     * This stays null until the spinner reports a selection, and createFollow stops with a toast
     * while it is null.
     */
    private var selectedType: String? = null
    // Id of the appointment the follow records belong to
    var followType: String? = null
    fun selectFollowType(index: Int) {
        // An index outside 0..3 throws.
        selectedType = followTypes[index]
    }

    val followTypes = listOf("微信", "电话", "现场", "其它")

    var remark = MutableLiveData<String>()

    fun reload() {
        getFollowList()
    }

    private val _followListData = MutableLiveData<List<AppointmentFollowBean>>()
    val followListLive: LiveData<List<AppointmentFollowBean>> = _followListData

    private val deleteEvent = MutableLiveData<Event<String>>()
    val deleteEventLive: LiveData<Event<String>> = deleteEvent

    fun postDeleteId(followBean: AppointmentFollowBean) {
        // This throws if the bean has no id.
        deleteEvent.value = Event(followBean.id!!)
    }

    fun createFollow() {
        if (selectedType == null) {
            showToast("请选择跟进方式")
            return
        }

        // A non-empty remark is appended to the chosen follow type
        var followType = selectedType
        if (remark.value?.isNotEmpty() == true) {
            // For example, the type at index 1 with the remark "x" becomes "<type>-x", while a
            // null or empty remark sends the bare type.
            followType = "$followType-${remark.value}"
        }

        // The qualifier is needed because the local followType shadows the property, which holds
        // the appointment id.
        val param = CreateFollowParam(this@FollowViewModel.followType, followType)
        doRequestWithLoading({
            repository.createFollow2(param)
        }) {
            showToast("创建成功")
            getFollowList()
        }
    }

    fun deleteFollow(id: String) {
        doRequestWithLoading({
            repository.deleteFollow2(id)
        }) {
            showToast("删除成功")
            getFollowList()
        }
    }

    fun getFollowList() {
        doRequestWithLoading({
            repository.getFollowList2(followType!!)
        }) {
            // The list is sorted newest first by dateCreated, and a null response sets the list to
            // null.
            _followListData.value = it?.sortedByDescending { e -> e.dateCreated }
        }
    }
}
