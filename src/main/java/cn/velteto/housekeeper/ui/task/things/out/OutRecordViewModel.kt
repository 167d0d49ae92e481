/*
 * Holds the filter fields, warehouse choices and paged out-record list for the out-record screen,
 * and raises one-shot events for the fragment. Warehouses are loaded first, picking the first
 * entry as the default warehouseCode. loadMore requests pages of ten records with the current
 * filters, replacing the list on page one and appending afterwards. The page counter is shared
 * state: only a non-null response advances it, and refresh resets it to 1.
 */
package cn.velteto.housekeeper.ui.task.things.out

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.ui.things.outrecord.OutRecordDataSource
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.OutRecordParam
import cn.velteto.housekeeper.ui.BaseViewModel

class OutRecordViewModel(private val repository: OutRecordDataSource) : BaseViewModel() {
    private var page = 1

    // 过滤条件
    var filterKeyword: MutableLiveData<String> = MutableLiveData()

    private val records: MutableLiveData<List<OutRecord>> = MutableLiveData()
    val recordList: LiveData<List<OutRecord>> = records

    var recordNo: MutableLiveData<String> = MutableLiveData()
    var customerName: MutableLiveData<String> = MutableLiveData()
    var productName: MutableLiveData<String> = MutableLiveData()
    var startDate: MutableLiveData<String> = MutableLiveData()
    var endDate: MutableLiveData<String> = MutableLiveData()
    var warehouseCode: MutableLiveData<String> = MutableLiveData()

    private val datePickerEvent = MutableLiveData<Event<Boolean>>()
    val datePickerEventLive: LiveData<Event<Boolean>> = datePickerEvent

    private val hasNextPage = MutableLiveData<Boolean>()
    val hasNextPageLive: LiveData<Boolean> = hasNextPage

    private val reloadEvent = MutableLiveData<Event<Unit>>()
    val reloadEventLive: LiveData<Event<Unit>> = reloadEvent

    private val detailEvent = MutableLiveData<Event<OutRecord>>()
    val detailEventLive: LiveData<Event<OutRecord>> = detailEvent

    // 仓库列表
    private val warehouseList: MutableLiveData<List<CommonCode>> = MutableLiveData()
    val warehouseListLive: LiveData<List<CommonCode>> = warehouseList

    /** 加载仓库 */
    fun getWarehouses() {
        doRequestWithLoading(
            {
                // The warehouse type code depends on the stored profile's city, which is null when
                // no profile is stored.
                val city = TokenStorage.profile?.city
                val typeCode = CommonCodeType.getMaterialWarehouse(city)
                repository.getCommonCodePrefixValue(typeCode)
            }, {
                warehouseList.value = it
                // Defaults the filter to the first warehouse; an empty or null result leaves
                // warehouseCode null.
                warehouseCode.value = it?.firstOrNull()?.codeValue
            }
        )
    }

    fun loadWarehousesIfNeeded() {
        // A null list means nothing has been stored yet, including after a null response, so the
        // request runs again.
        if (warehouseListLive.value == null) {
            getWarehouses()
        }
    }

    fun loadMore() {
        // The loading indicator is shown only for the first page; later pages rely on the
        // fragment's load-more state.
        doRequestOptionalLoading(
            useLoading = page == 1,
            request = {
                val param = OutRecordParam(
                    page,
                    10,
                    filterKeyword.value,
                    recordNo.value,
                    customerName.value,
                    productName.value,
                    startDate.value,
                    endDate.value,
                    warehouseCode.value
                )
                repository.getOutRecord(param)
            },
            onResponse = {
                it?.let { value: Page<OutRecord> ->
                    if (page == 1) {
                        // Page one replaces the list, so a refresh drops previously appended
                        // pages.
                        records.value = value.list
                    } else {
                        // A new list is built rather than changing the old one, so observers
                        // receive a different list instance.
                        val list = ArrayList<OutRecord>()
                        list.addAll(records.value!!)
                        value.list?.let { list.addAll(it) }
                        records.value = list
                    }
                    // Advanced only after a non-null response, so a null response makes the next
                    // call request the same page.
                    page++
                    hasNextPage.value = value.hasNextPage
                } ?: run {
                    // Re-emitting the previous flag, or false if none, still notifies the fragment
                    // so it stops its load-more animation.
                    hasNextPage.value = hasNextPage.value ?: false
                }
            }
        )
    }

    /**
     * Filters are read when the request is built, so changing them and calling refresh restarts
     * from page one with the new values.
     */
    fun refresh() {
        page = 1
        loadMore()
    }

    /**
     * true asks the fragment for the start date, false for the end date.
     */
    fun requestDatePicker(isStart: Boolean) {
        datePickerEvent.value = Event(isStart)
    }

    fun triggerReload() {
        reloadEvent.value = Event(Unit)
    }

    fun openDetail(record: OutRecord) {
        detailEvent.value = Event(record)
    }
}
