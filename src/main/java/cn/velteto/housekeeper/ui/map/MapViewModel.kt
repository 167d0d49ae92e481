/*
 * Loads worker location records and a map center from the repository as soon as the model is
 * created, keeps the records in LiveData, and draws them as markers through the optional
 * mapObserver. Loading starts in init, so a mapObserver attached after the response arrives
 * receives no markers from that load. updateWorkerNames builds the filter list with a placeholder
 * in front. onWorkerSelected then redraws either every marker or only those whose name matches the
 * chosen entry.
 */
package cn.velteto.housekeeper.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.AuntLocationRepository
import app.res.Event
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import kotlinx.coroutines.launch

class MapViewModel(private val repository: AuntLocationRepository) : BaseViewModel() {

    var selectedLocation: String? = null
    private val _auntsLocation = MutableLiveData<List<AuntLocationModel>>()

    init {
        loadAuntsLocation()
    }

    var mapObserver: BaiduMapObserver? = null
    private var workerNames = MutableLiveData<List<String>>() // 员工名列表
    val workerNamesView: LiveData<List<String>> = workerNames


    // 更新 workerNames
    fun updateWorkerNames(workerNames: List<String>) {
        // The placeholder occupies position 0, so a name at index i of the argument appears at
        // position i + 1, and onWorkerSelected treats position 0 as "show everyone".
        this.workerNames.value = mutableListOf("筛选员工").apply { addAll(workerNames) }  // 添加第一项
    }

    // 在地图上显示阿姨位置标记
    private fun showAuntsOnMap(aunts: List<AuntLocationModel>, mapLocation: String?) {
        // A null or blank center becomes null, so the loop can fall back to a record's location.
        var selectedLocation = mapLocation.takeIf { !it.isNullOrEmpty() }
        for (aunt in aunts) {
            mapObserver?.addMarkerFromString(aunt.location, "${aunt.name},${aunt.username}", aunt.name)
            // Fallback example: center "" and locations [null, "116.4,39.9", "121.5,31.2"] gives
            // "116.4,39.9", the first non-empty location.
            if (selectedLocation.isNullOrEmpty() && !aunt.location.isNullOrEmpty()) {
                selectedLocation = aunt.location
            }
        }
        // If no location is found, the stored selectedLocation keeps its old value and the map is
        // not moved.
        selectedLocation?.let {
            this.selectedLocation = it
            mapObserver?.centerMapAt(it)
        }
    }


    // 加载阿姨位置信息
    fun loadAuntsLocation() {
        viewModelScope.launch {
            try {
                val userInfo = TokenStorage.profile
                val providerid: String = userInfo?.providerid.toString()
                val auntsLocationResponse = repository.getAuntsLocation2(providerid)
                // Both requests finish before either result is checked, and an exception from
                // either one goes to the catch, so no markers are drawn.
                val mapCenterResponse = repository.getMapCenter2()
                if (auntsLocationResponse.isSuccessful()) {
                    // Clearing before redrawing keeps repeated loads from stacking duplicate
                    // markers.
                    mapObserver?.baiduMap?.clear()
                    auntsLocationResponse.data?.let { aunts ->
                        _auntsLocation.value = aunts

                        val mapLocation: AuntLocationModel? = mapCenterResponse.data

                        showAuntsOnMap(aunts, mapLocation?.location)
                    }
                } else if (auntsLocationResponse.isCertFail()) {
                    // A certificate failure is reported through the certFail event rather than as
                    // a toast.
                    certFail.value = Event(true)
                } else {
                    toastMessage.value = Event(auntsLocationResponse.message)
                }
            } catch (e: Exception) {
                showToast("网络异常")
            }
        }
    }

    /**
     * Fetches the map center but discards both the result and any exception, so nothing on the map
     * changes.
     */
    fun start() {
        viewModelScope.launch {
            try {
                repository.getMapCenter2()
            } catch (e: Exception) {
            }
        }
    }

    // 员工筛选
    fun onWorkerSelected(position: Int) {
        if (workerNames.value.isNullOrEmpty()) return
        val selectedWorker = workerNames.value!![position]
        val aunts = _auntsLocation.value ?: return

        mapObserver?.baiduMap?.clear()

        if (position == 0) {
            if (workerNames.value != null) {
                // The stored selectedLocation is passed as the center, so showing everyone again
                // returns to the same view.
                showAuntsOnMap(_auntsLocation.value!!, selectedLocation)
            }
        } else {
            var foundMarker = false
            // Matching is by name, so each record that shares the name and has a valid location
            // gets a marker, and the map ends up centered on the last one.
            for (aunt in aunts) {
                if (selectedWorker == aunt.name) {
                    if (aunt.location.isNullOrEmpty()) {
                        // A record with no location triggers its own toast; if no match succeeds,
                        // the toast below fires as well.
                        showToast("未获取到${selectedWorker}的位置")
                        continue
                    }
                    // 位置格式不是 "x,y" 时跳过该条
                    if (aunt.location?.split(",")?.size != 2) {
                        // Skips only this entry, so later aunts with this name are still checked.
                        continue
                    }
                    mapObserver?.addMarkerFromString(aunt.location, "$selectedWorker,${aunt.username}", aunt.name)
                    mapObserver?.centerMapAt(aunt.location)
                    foundMarker = true
                }
            }
            if (!foundMarker) {
                showToast("未获取到${selectedWorker}的位置")
            }
        }
    }
}
