/*
 * Fetches staff locations for a task and draws them on the map through the BaiduMapObserver that
 * the fragment assigns. The fragment sets taskId, destinationLocation and mapObserver, then calls
 * loadLocations. loadLocations adds the customer marker, requests the locations and hands a
 * non-empty result to updateMarkers. updateMarkers places one marker per staff member, centres the
 * map and asks for a biking route per staff member to estimate arrival times. Those estimates are
 * appended to arriveTimes, which the fragment passes to its dialog.
 */
package cn.velteto.housekeeper.ui.map.task

import androidx.lifecycle.viewModelScope
import app.map.task.ServerLocationRepository
import app.util.DateUtils
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ArriveTime
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.launch

class MapTaskViewModel(private val repository: ServerLocationRepository) : BaseViewModel() {

    var taskId: String? = null
    /**
     * Rebuilt on each updateMarkers call; entries are added inside route callbacks, one per staff
     * member whose route succeeded.
     */
    var arriveTimes = arrayListOf<ArriveTime>()
    var destinationLocation: String? = null
    var mapObserver: BaiduMapObserver? = null

    private fun updateMarkers(locations: List<AuntLocationModel>, destination: String?) {
        arriveTimes.clear()
        // Parses destinationLocation as "lat,lng", so "31.2,121.4" becomes LatLng(31.2, 121.4).
        // Any other number of parts gives null, and then no arrival times are computed.
        val destLatLng = destinationLocation?.split(",")?.let {
            if (it.size == 2) {
                LatLng(it[0].toDouble(), it[1].toDouble())
            } else {
                null
            }
        }
        var centerLocation: String? = null
        locations.forEach { location ->
            mapObserver?.parseLatLng(location.location)?.let { latLng ->
                if (destLatLng != null) {
                    addArriveTime(
                        latLng,
                        destLatLng,
                        location.dateUpdated ?: location.dateCreated,
                        location.name ?: ""
                    )
                }
                mapObserver?.addMarker(latLng, "${location.name},${location.username}", location.name)
                // The first staff member with a non-empty location string becomes the map centre.
                if (centerLocation == null && !location.location.isNullOrEmpty()) {
                    centerLocation = location.location
                }
            }
        }
        // With no usable staff position, the map centres on the destination parameter instead. If
        // that is also null, the map is not moved.
        if (centerLocation == null) {
            showToast("未获取到员工位置")
            centerLocation = destination
        }
        if (centerLocation != null) {
            mapObserver?.centerMapAt(centerLocation!!)
        }
    }

    /**
     * 根据骑行路线计算员工到达时间
     */
    fun addArriveTime(start: LatLng, end: LatLng, startTime: String?, name: String) {
        if (startTime == null) {
            return
        }
        // Only the first route line is used. A null list shows a toast, while an empty list is
        // ignored silently.
        mapObserver?.planBikingRoute(start, end) { route ->
            if (route.routeLines == null) {
                showToast("无法获取路线")
                return@planBikingRoute
            }
            if (route.routeLines.size <= 0) {
                return@planBikingRoute
            }
            val line = route.routeLines[0]
            val duration = line.duration
            // The route duration is multiplied by 1000 and added to the start time in
            // milliseconds, so it is treated as seconds. For example, a start of 1,000,000 ms with
            // a duration of 600 gives 1,600,000 ms, which is then formatted as HH:mm:ss.
            val time = DateUtils.parseDateToMillis(startTime, "yyyy-MM-dd HH:mm:ss").toLong() + duration * 1000
            arriveTimes.add(
                ArriveTime(
                    name,
                    route.routeLines[0].distance.toString(),
                    DateUtils.formatMillis(time.toString(), "HH:mm:ss")
                )
            )
        }
    }

    fun loadLocations() {
        if (taskId == null) {
            return
        }
        // The customer marker is drawn before the request, so it shows even when the request
        // fails.
        mapObserver?.addMarkerFromString(
            destinationLocation,
            text = "客户位置",
            iconRes = R.drawable.ic_map_end
        )
        viewModelScope.launch {
            try {
                val model = repository.getLocationByServerId(taskId!!)
                if (model.isSuccessful()) {
                    // A successful reply with no staff data only centres the map on the
                    // destination, if there is one.
                    if (model.data.isNullOrEmpty()) {
                        showToast("未获取到员工位置信息")
                        destinationLocation?.let {
                            mapObserver?.centerMapAt(destinationLocation!!)
                        }
                        return@launch
                    }
                    updateMarkers(model.data!!, destinationLocation)
                } else {
                    if (model.isCertFail()) {
                        notifyCertFail()
                    } else {
                        showToast(model.message)
                    }
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown inside updateMarkers, such as a destination
                // that does not parse as numbers, and reports them as a network error.
                showToast("网络异常")
            }
        }
    }
}
