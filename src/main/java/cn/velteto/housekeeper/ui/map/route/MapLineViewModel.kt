/*
 * Loads the locations reported for a phone number, thins them into a route and draws it on the
 * map. fetchRouteData runs in viewModelScope and calls the repository. On failure it sends a
 * certFail event or a toast; on success it filters points into a RoutePath, adds a marker per kept
 * point, draws a polyline and centers the map. Drawing uses mapObserver, which the fragment
 * assigns first. Any exception inside the coroutine ends in a generic network toast.
 */
package cn.velteto.housekeeper.ui.map.route

import androidx.lifecycle.viewModelScope
import app.res.Event
import app.map.route.AuntRouteRepository
import app.util.MapNavigator
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.launch

class MapLineViewModel(private val repository: AuntRouteRepository) : BaseViewModel() {
    private var phone: String? = null


    var mapObserver: BaiduMapObserver? = null

    fun fetchRouteData(phone: String?) {
        this.phone = phone
        viewModelScope.launch {
            try {
                val response = repository.getAuntRoute2(this@MapLineViewModel.phone!!)
                // A certificate failure raises certFail. Any other failure only shows the
                // message and draws nothing.
                if (!response.isSuccessful()) when {
                    response.isCertFail() -> certFail.value = Event(true)
                    else -> showToast(response.message)
                }
                else response.data?.let { data ->
                    var lastValidLatLng: LatLng? = null
                    val routePath = RoutePath() // 使用封装类
                    // Holds the raw string of the last parseable location, used for centering even
                    // when that point was dropped from the route.
                    var lastLocation: String? = null

                    data.forEachIndexed { index, location ->
                        location.location?.split(",")?.takeIf { it.size == 2 }?.let { coords ->
                            lastLocation = location.location

                            val latLng = LatLng(coords[0].toDouble(), coords[1].toDouble())
                            val timeStr = location.dateUpdated ?: location.dateCreated
                            // For a timestamp shaped like "yyyy-MM-dd HH:mm:ss", characters 11 to
                            // 15 give "HH:mm". Strings of 16 characters or fewer give an empty
                            // label.
                            val time = timeStr?.takeIf { it.length > 16 }?.substring(11, 16) ?: ""

                            when {
                                // The first entry is always kept as the start. With a single
                                // entry, this branch wins over the end branch.
                                index == 0 -> {
                                    lastValidLatLng = latLng
                                    routePath.addPoint(latLng, time)
                                }

                                index == data.size - 1 -> { // 终点处理
                                    // The end point is always added. If it lies within 0.2 (in
                                    // haversineDistance's units) of the last kept point and more
                                    // than the start is kept, it replaces that point: kept [A, B]
                                    // with end C near B gives [A, C]. The short-circuit stops
                                    // lastValidLatLng!! from running when only the start is kept.
                                    val shouldAdd = routePath.points.size <= 1 ||
                                            !(MapNavigator.haversineDistance(
                                                latLng.longitude,
                                                latLng.latitude,
                                                lastValidLatLng!!.longitude,
                                                lastValidLatLng!!.latitude
                                            ) < 0.2)

                                    if (!shouldAdd) {
                                        routePath.removeLast()
                                    }
                                    routePath.addPoint(latLng, time)
                                }

                                else -> {
                                    // A middle point is kept only when it is farther than 0.2 from
                                    // the last kept point, so a cluster collapses to its first
                                    // point. If the first entry was unparseable, the coroutine
                                    // returns here and draws nothing.
                                    lastValidLatLng?.let { last ->
                                        if (MapNavigator.haversineDistance(
                                                latLng.longitude,
                                                latLng.latitude,
                                                last.longitude,
                                                last.latitude
                                            ) > 0.2
                                        ) {
                                            lastValidLatLng = latLng
                                            routePath.addPoint(latLng, time)
                                        }
                                    } ?: return@launch
                                }
                            }
                        }
                    }

                    // 标记各个点，起点使用起点图标
                    for (i in 0 until routePath.points.size) {
                        val point = routePath.points[i]
                        val time = routePath.locations[i]
                        // locations[i] is the time label of points[i]; only the start gets the
                        // start icon.
                        if (i == 0) {
                            mapObserver?.addMarker(point, title = time, iconRes = R.drawable.ic_map_start)
                        } else {
                            mapObserver?.addMarker(point, title = time)
                        }
                    }

                    // 绘制路径
                    if (routePath.points.size >= 2) {
                        mapObserver?.baiduMap?.addOverlay(
                            PolylineOptions()
                                .width(15)
                                .color(0xFF00BD01.toInt())
                                .points(routePath.points)
                        )
                    }

                    // 地图居中到最后一个点
                    mapObserver?.centerMapAt(lastLocation)
                }
            } catch (e: Exception) {
                showToast("网络异常，请重试")
            }
        }
    }

    // 封装类处理路径数据
    class RoutePath {
        /**
         * points and locations are parallel lists; addPoint and removeAt change both together, so
         * their sizes stay equal.
         */
        val points = arrayListOf<LatLng>()
        val locations = arrayListOf<String?>()

        fun addPoint(point: LatLng, location: String?) {
            points.add(point)
            locations.add(location)
        }

        fun removeAt(index: Int) {
            // Out-of-range indexes are ignored, so removeLast on an empty path does nothing.
            if (index in 0..(points.size - 1)) {
                points.removeAt(index)
                locations.removeAt(index)
            }
        }

        fun removeLast() = removeAt(points.size - 1)
    }


    fun setDestination(destination : LatLng?){

    }




}
