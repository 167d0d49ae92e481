/*
 * Holds the state behind the event-record list: filter values, the accumulated records, a page
 * cursor and one-shot Event signals for the fragment. loadPage builds a query from the filters and
 * pageIndex. It then replaces or appends to records, advances the cursor and reports whether more
 * pages exist. reloadFirstPage resets paging before it loads.
 */
package cn.velteto.housekeeper.ui.task.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.main.core.ui.task.event.EventRecordDataSource
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.EventRecordListParam
import cn.velteto.housekeeper.ui.BaseViewModel
import java.util.ArrayList

class EventRecordViewModel(
    private val repository: EventRecordDataSource
):BaseViewModel() {
    private val mutableRecords = MutableLiveData<List<HouseKeeperEventRecord>>()
    val records: LiveData<List<HouseKeeperEventRecord>> = mutableRecords

    /**
     * Sent as the request's phone field, while keywordFilter is sent as name.
     */
    var typeFilter = MutableLiveData<String>()
    var keywordFilter = MutableLiveData<String>()
    var startDate = MutableLiveData<String>()
    var endDate = MutableLiveData<String>()

    private val startDateClickEvent = MutableLiveData<Event<Unit>>()
    val startDateClick: LiveData<Event<Unit>> = startDateClickEvent
    private val endDateClickEvent = MutableLiveData<Event<Unit>>()
    val endDateClick: LiveData<Event<Unit>> = endDateClickEvent

    private val refreshEvent = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = refreshEvent

    /**
     * The page to fetch next, starting at 1. It only advances when a response reports hasNextPage.
     */
    var pageIndex = 1
    private val openDetailEvent = MutableLiveData<Event<String>>()
    val openDetail: LiveData<Event<String>> = openDetailEvent

    private val finishLoadMoreEvent = MutableLiveData<Event<Unit>>()
    val finishLoadMore: LiveData<Event<Unit>> = finishLoadMoreEvent

    private val loadingEvent = MutableLiveData<Boolean>()
    val canLoadMore: LiveData<Boolean> = loadingEvent

    fun onRecordClick (item:HouseKeeperEventRecord){
        openDetailEvent.value = Event(item.id)
    }
    fun loadPage(){
        // The first argument is true only when loading page 1.
        doRequestOptionalLoading(pageIndex == 1, {
            // 请求数据
            val param = EventRecordListParam(
                phone = typeFilter.value,
                name = keywordFilter.value,
                startTime = startDate.value,
                endTime = endDate.value,
                page = pageIndex,
                pageSize = 10
            )
            repository.getEventRecordList(param)
        }, {
            when(pageIndex){
                1->{
                    // Page 1 replaces the list. A null response or null list sets records to null.
                    mutableRecords.value = it?.list
                }
                else->{
                    it?.run {
                        list?.run {
                            val newList = ArrayList<HouseKeeperEventRecord>()
                            // Assumes records already holds earlier pages, because a null value
                            // throws here. With pageSize 10, page 2 appends to the first 10
                            // records to give 20.
                            newList.addAll(records.value!!)
                            newList.addAll(
                                this
                            )
                            mutableRecords.value = newList
                        }
                    }
                }
            }
            // 刷新状态
            if (it?.hasNextPage == true){
                pageIndex++
            }else{
                loadingEvent.value = false
            }
            finishLoadMoreEvent.value = Event(
                Unit
            )
        })
    }
    /**
     * Resets the cursor and turns load-more back on before fetching, so a filter change restarts
     * paging at page 1.
     */
    fun reloadFirstPage(){
        pageIndex  = 1
        loadingEvent.value = true
        loadPage()
    }

    fun onEndDateClick(){
        endDateClickEvent.value = Event(
            Unit
        )
    }

    fun onStartDateClick (){
        startDateClickEvent.value = Event(
            Unit
        )
    }

    fun onRefreshRequest(){
        refreshEvent.value = Event(
            Unit
        )
    }
}
