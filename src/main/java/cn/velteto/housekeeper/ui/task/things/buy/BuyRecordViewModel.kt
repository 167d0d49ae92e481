/*
 * Holds the state for a screen of item purchase records, filtered by warehouse and by item.
 * Choosing a warehouse reloads the item list, and that load then calls reload. Filtering by item
 * also calls reload. reload starts paging again at page 1 and bumps a generation counter so that
 * loadMoreRecords drops answers to older requests. Later calls append the next page of ten
 * records. ensureWarehouses fetches the warehouse list only while none is held.
 */
package cn.velteto.housekeeper.ui.task.things.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.ui.things.buyrecord.BuyRecordDataSource

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordListParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.ui.BaseViewModel

class BuyRecordViewModel(
    private val repository: BuyRecordDataSource
) : BaseViewModel() {
    private val mutableWarehouses = MutableLiveData<List<CommonCode>>()
    val warehouses: LiveData<List<CommonCode>> = mutableWarehouses
    private val mutableThingsInfos = MutableLiveData<List<ThingsInfo>>()
    val thingsInfos: LiveData<List<ThingsInfo>> = mutableThingsInfos
    private val mutableBuyRecords = MutableLiveData<List<ThingsBuyRecord>>()
    val buyRecords: LiveData<List<ThingsBuyRecord>> = mutableBuyRecords
    private val mutableHasNextPage = MutableLiveData<Boolean>()
    val hasNextPage: LiveData<Boolean> = mutableHasNextPage
    private val mutableRefreshTrigger = MutableLiveData<Event<Unit>>()
    val refreshTrigger: LiveData<Event<Unit>> = mutableRefreshTrigger

    private val mutableSelectedRecord = MutableLiveData<Event<ThingsBuyRecord>>()
    val selectedRecord: LiveData<Event<ThingsBuyRecord>> = mutableSelectedRecord

    var warehouseCode: String? = null
        private set

    var thingsFilter: String? = null
        private set

    fun triggerRefresh() {
        mutableRefreshTrigger.value = Event(Unit)
    }

    /* 加载物品信息 */
    fun loadThingsInfo() {
        doRequestWithLoading({
            val param = ThingsParam(noPaging = true, warehouse = warehouseCode)
            repository.getThings(param)
        }, { page ->
            if (page != null) {
                // The list always starts with a "全部" entry with id -99, and loadMoreRecords treats
                // that name as no filter.
                val result = mutableListOf(ThingsInfo(id = "-99", name = "全部"))
                // If page.list is null, the item list keeps its old value, but reload below still
                // runs.
                page.list?.also { items ->
                    result.addAll(items)
                    mutableThingsInfos.value = result
                }
            }
            reload()
        })
    }

    /* 加载物品仓位信息 */
    fun loadWarehouses() {
        doRequestWithLoading({
            repository.getCommonCodePrefixValue(CommonCodeType.getMaterialWarehouse(TokenStorage.profile?.city))
        }, {
            mutableWarehouses.value = it
        })
    }

    fun selectRecord(item: ThingsBuyRecord) {
        mutableSelectedRecord.value = Event(item)
    }

    var pageNumber = 1

    /**
     * reload increments this. loadMoreRecords captures it before each request and ignores any
     * answer whose captured value no longer matches; for example, a request sent at 3 is dropped
     * once a newer reload has made it 4.
     */
    private var requestGeneration = 0

    fun loadMoreRecords() {
        val generation = requestGeneration
        val filter = if (thingsFilter == "全部") null else thingsFilter
        doRequest({
            val param = BuyRecordListParam(pageNumber, 10, false, warehouseCode, filter)
            repository.getThingsBuyRecord(param)
        }, { page ->
            if (generation != requestGeneration) return@doRequest
            if (page == null) {
                // On a null page the flag keeps its value, or becomes false if it was never set,
                // and pageNumber is not advanced.
                mutableHasNextPage.value = mutableHasNextPage.value ?: false
                return@doRequest
            }
            if (pageNumber == 1) {
                mutableBuyRecords.value = page.list
            } else {
                val newData = arrayListOf<ThingsBuyRecord>().apply {
                    // Relies on an earlier page-1 answer having already set the list.
                    addAll(mutableBuyRecords.value!!)
                    page.list?.also { items -> addAll(items) }
                }
                mutableBuyRecords.value = newData
            }
            // Advances only after a page arrives, so the next call asks for the following page.
            pageNumber++
            mutableHasNextPage.value = page.hasNextPage
        })
    }

    fun filterByThings(info: ThingsInfo) {
        // The filter holds the item's name, not its id.
        thingsFilter = info.name

        reload()
    }

    fun selectWarehouse(index: Int) {
        // An index outside the warehouse list throws, and a null warehouse list clears the
        // warehouse code.
        warehouseCode = warehouses.value?.get(index)?.codeValue
        loadThingsInfo()
    }

    fun ensureWarehouses() {
        if (warehouses.value.isNullOrEmpty())
            loadWarehouses()
    }

    fun reload() {
        // Both the page number and the generation must change before the request goes out.
        pageNumber = 1
        requestGeneration++
        loadMoreRecords()
    }
}
