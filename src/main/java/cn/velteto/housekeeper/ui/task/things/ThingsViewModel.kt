/*
 * Loads the warehouse codes for the stored profile's city, then, once a warehouse is picked, loads
 * all its things without paging. Both results are published through LiveData, and the things are
 * also exposed with a leading "all" entry and filtered by keyword. Warehouses must be loaded
 * before selectWarehouse can pick one by index.
 */
package cn.velteto.housekeeper.ui.task.things

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.task.things.ThingsService
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ThingsViewModel(private val repository: ThingsService) : BaseViewModel() {

    /**
     * Stays null until a warehouse is selected, so loadThings then sends no warehouse.
     */
    var selectedWarehouseCode: String? = null

    private val mutableWarehouses = MutableLiveData<List<CommonCode>>()
    val warehouses: LiveData<List<CommonCode>> = mutableWarehouses

    private val mutableThings = MutableLiveData<List<ThingsInfo>>()
    val things: LiveData<List<ThingsInfo>> = mutableThings

    // Puts an "all" entry in front of the loaded things
    object AllOptionPrepender : Function<List<ThingsInfo>, ArrayList<ThingsInfo>> {
        override fun apply(list: List<ThingsInfo>) = ArrayList<ThingsInfo>().apply {
            // The entry goes first, so item i of things appears at index i + 1 in thingsWithAll.
            add(ThingsInfo("-99", name = "全部"))
            addAll(list)
        }
    }

    val thingsWithAll: LiveData<ArrayList<ThingsInfo>> = Transformations.map(things, AllOptionPrepender)

    fun loadWarehouses() {
        doRequestWithLoading({
            val profile = TokenStorage.profile
            // A missing profile passes a null city on to getMaterialWarehouse.
            val city = profile?.city
            repository.getCommonCodes(CommonCodeType.getMaterialWarehouse(city))
        }, {
            mutableWarehouses.value = it
        })
    }

    fun selectWarehouse(index: Int) {
        // An index past the list end throws, while unloaded warehouses leave the code null.
        selectedWarehouseCode = warehouses.value?.get(index)?.codeValue
        loadThings()
    }

    fun refreshWarehouses() {
        loadWarehouses()
    }

    fun loadThings() {
        doRequestWithLoading({
            repository.getThings(ThingsParam(noPaging = true, warehouse = selectedWarehouseCode))
        }, {
            // A null response publishes an empty list rather than null.
            mutableThings.value = it?.list ?: arrayListOf()
        })
    }

    var keyword = MutableLiveData<String>()

    // The keyword "全部" (all) matches every thing that has a name
    fun getFilteredThings() = things.value?.filter {
        // A null keyword also matches every named thing, nameless things never match, and nothing
        // loaded gives an empty list.
        it.name?.contains(if (keyword.value == "全部") "" else (keyword.value ?: "")) == true
    } ?: arrayListOf()
}
