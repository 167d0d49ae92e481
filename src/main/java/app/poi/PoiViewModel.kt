/*
 * Drives a map-based point-of-interest picker. It centres a Baidu map on a device location or
 * chosen POI and runs a nearby search, and it runs keyword searches within a city. One `PoiSearch`
 * serves both kinds of search, and its listener routes each result by the value of `searching`
 * when the result arrives. The mode therefore must be set through `startSearching`/`stopSearching`
 * before a search is issued. `selectPoi` stores the chosen item in `current`, which the next
 * nearby result places first and then clears. The UI observes result lists and one-shot `Event`s
 * through the getters, and `onCleared` destroys the search.
 */
package app.poi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.appoint.repository.AppointRepository
import app.util.LocationHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class PoiViewModel(
    repository: AppointRepository
) : BaseViewModel() {
    private val nearbyResults = MutableLiveData<List<PoiModel>>()
    private val selectedPoiEvent = MutableLiveData<Event<PoiModel>>()
    private val keywordResults = MutableLiveData<List<PoiModel>>()
    private val locateEvent = MutableLiveData<Event<Boolean>>()
    private val detailEvent = MutableLiveData<Event<Boolean>>()
    private val searching = MutableLiveData<Boolean>()
    /**
     * Holds the item from `selectPoi` until a non-search result consumes it; it is null otherwise.
     */
    private var current: PoiModel? = null
    private val poiSearch = PoiSearch.newInstance().apply {
        setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                val list = mutableListOf<PoiModel>()
                // A null result or null `allPoi` yields an empty list, which is still posted.
                result?.allPoi?.forEach { list.add(PoiModel(it)) }
                // Keyword search results while searching, otherwise nearby results with the selected POI first
                if (searching.value == true) {
                    keywordResults.value = list
                } else {
                    // Example: after selecting A, a 20-POI result becomes [A, …] with 21 entries
                    // and `A.current = true`. Clearing `current` stops later searches from
                    // prepending A again.
                    current?.let {
                        it.current = true
                        list.add(0, it)
                        current = null
                    }
                    nearbyResults.value = list
                }
            }

            // Only list searches are issued here, so the detail and indoor callbacks have nothing
            // to handle.
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
        })
    }

    /**
     * Public and mutable, so other code can change the city that `searchKeyword` uses.
     */
    val cityName = MutableLiveData<String>().also { it.value = "苏州市" }
    /**
     * While null, the map marker and camera steps in `searchNearby` are skipped, but the search
     * still runs.
     */
    var mapObserver: BaiduMapObserver? = null
    private var locationHelper: LocationHelper? = null

    fun searchNearby(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val option = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location))
        // Adds a new marker on every call; nothing here removes earlier markers.
        mapObserver?.baiduMap?.addOverlay(option)
        val mapStatusUpdate: MapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(19f).build()
            )
        mapObserver?.baiduMap?.setMapStatus(mapStatusUpdate)
        // Looks within 5000 m for the keyword, at most 20 per page; results arrive asynchronously
        // in the listener above.
        poiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(LatLng(latitude, longitude))
                .radius(5000)
                .keyword("小区")
                .pageCapacity(20)
        )
    }

    fun stopSearching() {
        searching.value = false
    }

    fun startSearching() {
        searching.value = true
        // Clears old keyword results so the list starts empty in search mode.
        keywordResults.value = emptyList()
    }

    fun showDetail(item: PoiModel) {
        // The item is posted before the detail event, so an observer of the detail event finds it
        // already set.
        selectedPoiEvent.value = Event(item)
        detailEvent.value = Event(true)
    }

    fun searchKeyword(description: String) {
        // Calls made outside search mode or without a city are dropped.
        if (cityName.value != null && searching.value == true)
            poiSearch.searchInCity(
                PoiCitySearchOption()
                    .city(cityName.value)
                    .keyword(description)
                    .pageCapacity(20)
            )
    }

    fun selectPoi(item: PoiModel) {
        // Set before `searchNearby` so the listener puts this item first. If search mode is still
        // on when the result arrives, the result goes to keyword results and `current` waits for a
        // later nearby result.
        current = item
        locateEvent.value = Event(true)
        item.poi.location.let {
            searchNearby(it.latitude, it.longitude)
        }
    }

    fun startLocating(context: Context) {
        // Each call replaces the previous helper reference. Location errors are ignored, so a
        // failed fix triggers no search.
        locationHelper = LocationHelper(context)
        locationHelper?.callback = object : LocationHelper.LocationCallback {
            override fun onLocationReceived(latitude: Double, longitude: Double) {
                searchNearby(latitude, longitude)
            }

            override fun onLocationError(errorCode: Int) {
            }
        }
        locationHelper?.startLocating()
    }

    fun locateToCenter() {
        // Only signals observers; any map movement is done by whoever handles the event.
        locateEvent.value = Event(true)
    }

    /**
     * The getters expose the mutable fields as read-only `LiveData`.
     */
    fun getNearbyResults(): LiveData<List<PoiModel>> {
        return nearbyResults
    }

    fun getSelectedPoiEvents(): LiveData<Event<PoiModel>> {
        return selectedPoiEvent
    }

    fun getKeywordResults(): LiveData<List<PoiModel>> {
        return keywordResults
    }

    fun getLocateEvents(): LiveData<Event<Boolean>> {
        return locateEvent
    }

    fun getSearching(): LiveData<Boolean> {
        return searching
    }

    fun getDetailEvents(): LiveData<Event<Boolean>> {
        return detailEvent
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the search instance; no searches should run after this.
        poiSearch.destroy()
    }
}
