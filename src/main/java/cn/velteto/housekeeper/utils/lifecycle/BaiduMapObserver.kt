/*
 * Wraps a Baidu MapView as a lifecycle observer. It forwards resume, pause and destroy to the
 * view, draws markers with a text info window, centers the map and plans biking routes.
 * Coordinates arrive as "lat,lng" strings and pass through parseLatLng before addMarkerFromString
 * or centerMapAt touch the map. Route planning shares one lazily built RoutePlanSearch, a pending
 * flag and one result listener, so only one biking search runs at a time. Later requests poll on
 * the handler until the flag clears, and onDestroy releases the search and drops queued polls.
 */
package cn.velteto.housekeeper.utils.lifecycle

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult

/**
 * Passing no markerClickListener leaves the map's marker click handling untouched.
 */
class BaiduMapObserver(val mapView: MapView, val markerClickListener: ((Marker) -> Unit)? = null) :
    LifecycleObserver {

    val baiduMap: BaiduMap = mapView.map
    var routePlanSearch: RoutePlanSearch? = null
    /**
     * True from the moment bikingSearch is issued until onGetBikingRouteResult runs; while it is
     * set, planBikingRoute queues the request instead of searching.
     */
    private var routeRequestPending = false
    /**
     * Holds the listener of the search in flight; it is replaced only when a new search is issued,
     * which never happens while one is pending.
     */
    private var routeListener: ((BikingRouteResult) -> Unit)? = null
    /**
     * Bound to the Looper of the thread that constructs the observer, which is where the queued
     * route polls run.
     */
    private val handler = Handler()


    init {
        markerClickListener?.let {
            baiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker?): Boolean {
                    markerClickListener.invoke(marker!!)
                    // Returning true marks the click as handled by this listener.
                    return true
                }

            })
        }
    }

    fun addMarker(
        point: LatLng,
        title: String? = null,
        text: String? = null,
        iconRes: Int = R.drawable.ic_map_location
    ) {
        // A null title becomes an empty string and a null text becomes a single space, so the
        // marker and its info window always get non-null text.
        val options = MarkerOptions()
            .position(point)
            .icon(BitmapDescriptorFactory.fromResource(iconRes))
            .title(title ?: "")
        val textView = TextView(HouseKeeperApplication.instance);
        textView.text = text ?: " "
        textView.setTextColor(Color.BLACK)
        val info = InfoWindow(textView, point, -70)
        baiduMap.addOverlay(options)
        baiduMap.showInfoWindow(info, false)
    }

    fun addMarkerFromString(
        address: String?,
        title: String? = null,
        text: String? = null,
        iconRes: Int = R.drawable.ic_map_location
    ) {
        // When parseLatLng returns null, nothing is added.
        parseLatLng(address)?.let {
            addMarker(it, title, text, iconRes)
        }
    }

    /**
     * Creates the search once and registers its listener; only biking results are handled, and the
     * other route types are ignored.
     */
    fun ensureRoutePlanSearch() {
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance()
            routePlanSearch!!.setOnGetRoutePlanResultListener(object :
                OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {

                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {

                }

                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {

                }

                override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {

                }

                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {

                }

                override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                    // A null result skips the listener but still clears the pending flag, so
                    // queued requests can proceed.
                    result?.let {
                        routeListener?.invoke(result)
                    }
                    routeRequestPending = false
                }
            })
        }
    }

    fun parseLatLng(location: String?): LatLng? {
        val latlng = location?.split(",")
        if (latlng?.size == 2) {
            return LatLng(latlng[0].toDouble(), latlng[1].toDouble())
        }
        return null
    }

    fun planBikingRoute(start: LatLng, end: LatLng, routeListener: (BikingRouteResult) -> Unit) {
        ensureRoutePlanSearch()

        val startNode = PlanNode.withLocation(start)
        val endNode = PlanNode.withLocation(end)
        // When idle, the search is sent now; otherwise a runnable is queued that waits for the
        // running search to finish.
        if (!routeRequestPending) {
            this.routeListener = routeListener
            routeRequestPending = true
            routePlanSearch?.bikingSearch(
                BikingRoutePlanOption()
                    .from(startNode)
                    .to(endNode)
                    .ridingType(1)// 电动车路线
            )
        } else {
            // Wait until the running search has delivered its result
            val run = object : Runnable {
                override fun run() {
                    // Re-posts itself every 100 ms until the flag clears. If several requests are
                    // queued, each polls on its own; whichever runs first after the flag clears
                    // takes the slot, and the rest keep waiting.
                    if (routeRequestPending) {
                        handler.postDelayed(this, 100L)
                    } else {
                        this@BaiduMapObserver.routeListener = routeListener
                        routeRequestPending = true
                        routePlanSearch?.bikingSearch(
                            BikingRoutePlanOption()
                                .from(startNode)
                                .to(endNode)
                                .ridingType(1)// 电动车路线
                        )

                    }

                }

            }
            handler.postDelayed(run, 100L)

        }

    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapView.onDestroy()
        }
        routePlanSearch?.destroy()
        // Removes every queued route poll, so requests still waiting are dropped without their
        // listeners being called.
        handler.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()

    }


    /**
     * Sets the center and zoom in one status update; a location that parseLatLng rejects leaves
     * the map unchanged.
     */
    fun centerMapAt(location: String?, zoomLevel: Float = 16f) {
        val position = parseLatLng(location)
        position?.let {
            baiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(it).zoom(zoomLevel).build()
                )
            )
        }
    }


}
