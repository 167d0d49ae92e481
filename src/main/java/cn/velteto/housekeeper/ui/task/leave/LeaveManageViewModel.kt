/*
 * Holds the paged leave list for the current provider and the one-shot events that drive the leave
 * screen. loadList requests page pageIndex from LeaveRepository, then replaces the list on refresh
 * or appends to it on load-more, advancing pageIndex after each result. refresh resets pageIndex
 * to 1 before loading, and loadMore expects a list to be present already.
 */
package cn.velteto.housekeeper.ui.task.leave

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import ui.leave.manage.LeaveRepository
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.LeaveModel
import cn.velteto.housekeeper.ui.BaseViewModel

class LeaveManageViewModel(private val repository: LeaveRepository) :
    BaseViewModel() {
    companion object {
        /**
         * A page holding fewer than PAGE_COUNT items is treated as the last one.
         */
        const val PAGE_COUNT = 5
    }

    private val listData = MutableLiveData<List<LeaveModel>>()
    private val listDataLive = listData as LiveData<List<LeaveModel>>
    val list: LiveData<List<cn.velteto.housekeeper.data.model.LeaveModel>>
        get() = listDataLive

    private val createEvent = MutableLiveData<Event<Unit>>()
    val createEventLive = createEvent as LiveData<Event<Unit>>

    private val detailEvent = MutableLiveData<Event<LeaveModel>>()
    val detailEventLive = detailEvent as LiveData<Event<LeaveModel>>

    // set on refresh, cleared once a page shorter than PAGE_COUNT arrives
    private val noMoreData = MutableLiveData<Boolean>()
    val noMoreDataLive = noMoreData as LiveData<Boolean>

    // end refreshing event
    private val finishRefreshEvent = MutableLiveData<Event<Unit>>()
    val finishRefreshEventLive = finishRefreshEvent as LiveData<Event<Unit>>

    /**
     * Next page to request, starting at 1; after a refresh loads page 1 it becomes 2, so the first
     * loadMore asks for page 2.
     */
    private var pageIndex = 1


    fun loadIfEmpty() {
        // Any non-null value, even an empty list, counts as loaded, so an empty first result is
        // not fetched again here.
        if (listDataLive.value != null) {
            return
        }

        loadList(true)
    }

    fun loadList(isRefresh: Boolean) {
        doRequestOptionalLoading(isRefresh, {
            // With no stored profile, toString on the null id yields the text "null".
            repository.getHousekeeperLeaveList(
                TokenStorage.profile?.providerid.toString(),
                pageIndex.toString()
            )
        }, {
            pageIndex++
            finishRefreshEvent.value = Event(Unit)
            // A null or short page marks the end; a full page leaves noMoreData as it was.
            if (it == null || it.size < PAGE_COUNT) {
                noMoreData.value = false
            }
            if (isRefresh) {
                listData.value = it
            } else {
                // Appending builds a new list so observers receive a new value; a null page leaves
                // the list unchanged.
                val newList = arrayListOf<LeaveModel>()
                newList.addAll(list.value!!)
                if (it != null) {
                    newList.addAll(it)
                    listData.value = newList
                }
            }
        })
    }

    fun refresh() {
        pageIndex = 1
        // Set before the request so the screen allows loading more again.
        noMoreData.value = true
        loadList(true)
    }

    fun loadMore() {
        loadList(false)
    }

    fun triggerCreate() {
        createEvent.value = Event(Unit)
    }

    fun openDetail(item: LeaveModel) {
        detailEvent.value = Event(item)
    }
}
