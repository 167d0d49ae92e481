/*
 * Holds the renovation stage records of one projectId and houseId pair and exposes them as
 * dataList, while each user action is sent to RenovateApi through doRequestWithLoading. Local
 * edits only set dataChanged, and requestDetail refuses to open a record that still has unsaved
 * edits. Detail, edit, image removal and save results reach the screen as one-shot Event values.
 */
package cn.velteto.housekeeper.ui.task.renovate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.renovate.RenovateApi
import cn.velteto.housekeeper.data.model.RenovateBean
import cn.velteto.housekeeper.data.params.RenovateParam
import cn.velteto.housekeeper.ui.BaseViewModel

class RenovateViewModel(private val repository: RenovateApi) : BaseViewModel() {

    /**
     * Both ids must be set before loadData, whose non-null assertions throw otherwise.
     */
    var projectId: String? = null
    var houseId: String? = null

    private val mutableDataList = MutableLiveData<List<RenovateBean>>()
    val dataList: LiveData<List<RenovateBean>> = mutableDataList

    private val mutableImageRemoved = MutableLiveData<Event<Unit>>()
    val imageRemoved: LiveData<Event<Unit>> = mutableImageRemoved

    private val mutableEditEvent = MutableLiveData<Event<RenovateBean>>()
    val editEvent: LiveData<Event<RenovateBean>> = mutableEditEvent

    private val mutableDetail = MutableLiveData<Event<RenovateBean>>()
    val detail: LiveData<Event<RenovateBean>> = mutableDetail

    private val mutableSavedPosition = MutableLiveData<Event<Int>>()
    val savedPosition: LiveData<Event<Int>> = mutableSavedPosition

    fun requestDetail(item: RenovateBean) {
        // Opening the detail view with unsaved edits is refused, so updateStage has to succeed
        // first.
        if (item.dataChanged) {
            showToast("数据有改动，请先保存！")
            return
        }
        mutableDetail.value = Event(item)
    }

    fun updateStage(item: RenovateBean) {
        val param = RenovateParam(
            item.id,
            projectId,
            houseId,
            item.remark,
            item.stageStatus,
            item.imageList
        )
        doRequestWithLoading({
            repository.renovateUpdate(param)
        }, {
            item.dataChanged = false
            // The record now holds the uploaded addresses, so saving it again does not upload
            // its photos twice.
            item.imageList = param.imageList?.let { ArrayList(it) }
            // Finds the saved record's position by id so the screen can refresh that row. With
            // duplicate ids, each match posts in turn and the last one becomes the value.
            dataList.value?.forEachIndexed { index, bean ->
                if (bean.id == item.id) {
                    mutableSavedPosition.value = Event(index)
                }
            }
            showToast("保存成功")
        })
    }

    fun addNewStage() {
        doRequestWithLoading({
            repository.addRenovateStage(
                RenovateParam(
                    appointmentId = projectId,
                    stageName = houseId,
                    remark = null,
                    imageList = null
                )
            )
        }, {
            showToast("新建成功")
            // The list is reloaded rather than appended to, so the new stage shows up with its
            // server-assigned id.
            loadData()
        })
    }

    fun requestEdit(item: RenovateBean) {
        mutableEditEvent.value = Event(item)
    }

    fun removeImage(item: RenovateBean, path: String) {
        // The record is flagged as changed even when no record in the list matches its id.
        item.dataChanged = true
        dataList.value?.forEach {
            if (it.id == item.id) {
                // removes the last occurrence of the path
                val index = it.imageList?.indexOfLast { p -> p == path } ?: -1
                if (index != -1) {
                    it.imageList?.removeAt(index)
                }
                // Fires for every record with a matching id, even when the path was not found and
                // nothing was removed.
                mutableImageRemoved.value = Event(Unit)
            }
        }
    }

    fun deleteStage(item: RenovateBean) {
        doRequestWithLoading({
            // A record without an id throws here, before any request is sent.
            repository.deleteRenovateStage(item.id!!)
        }, {
            showToast("删除成功")
            // Drops the record locally without reloading. If the list was never loaded, it stays
            // null.
            mutableDataList.value = dataList.value?.filter { it.id != item.id }
        })
    }

    fun pushStage(item: RenovateBean) {
        doRequestWithLoading({
            repository.renovatePush(item.id!!)
        }, {
            showToast("推送成功")
            loadData()
        })
    }

    /**
     * With needCache set, a list that is already loaded is kept, so returning to the screen does
     * not fetch it again. Otherwise the list is always fetched.
     */
    fun loadData(needCache: Boolean = false) {
        if (needCache && dataList.value != null) return
        doRequestWithLoading({
            repository.getRenovateList(projectId!!, houseId!!)
        }, {
            mutableDataList.value = it
        })
    }

}
