/*
 * Wraps a Baidu LocationClient that is configured once at construction and reports one fix per
 * startLocating call to callback. The inner listener stops the client on the first result, then
 * routes it to onLocationError or onLocationReceived. Set callback before results arrive, or they
 * are dropped.
 */
package app.util

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * GPS 定位辅助类 — 百度地图定位 SDK 封装
 */
class LocationHelper(private val appContext: Context) {

    /**
     * These locType values are treated as failures and passed to onLocationError.
     */
    val errorCodes = listOf(62, 63, 67, 162, 167, 505)
    private var locationClient: LocationClient? = null
    private val locationListener = LocationReceiver()

    /** 定位结果回调接口 */
    interface LocationCallback {
        fun onLocationReceived(latitude: Double, longitude: Double)
        fun onLocationError(errorCode: Int)
    }

    var callback: LocationCallback? = null

    init {
        // The client is built with the application context, registered with the listener, and then
        // given its options, all before any start.
        locationClient = LocationClient(appContext.applicationContext)
        locationClient?.registerLocationListener(locationListener)
        applyOptions()
    }

    private fun applyOptions() {
        val option = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            setCoorType("bd09ll")
            // The repeat interval is 60 000 ms, but the listener stops the client after the first
            // result.
            setScanSpan(1 * 60 * 1000)
            isOpenGps = true
            setLocationNotify(false)
            setIgnoreKillProcess(true)
            SetIgnoreCacheException(false)
            setWifiCacheTimeOut(5 * 60 * 1000)
            setEnableSimulateGps(true)
        }
        locationClient?.setLocOption(option)
    }

    /** 开启定位 */
    fun startLocating() {
        locationClient?.start()
    }

    private inner class LocationReceiver : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            locationClient?.stop()
            val lat = location.latitude
            val lng = location.longitude
            val radius = location.radius
            val coordType = location.coorType
            val errorCode = location.locType

            // A Double.MIN_VALUE latitude or longitude is also treated as a failed fix.
            if (errorCode in errorCodes || lat == Double.MIN_VALUE || lng == Double.MIN_VALUE) {
                callback?.onLocationError(errorCode)
            } else {
                callback?.onLocationReceived(lat, lng)
            }
        }
    }
}
