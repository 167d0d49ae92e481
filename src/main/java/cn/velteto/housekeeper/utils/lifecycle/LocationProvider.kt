/*
 * Keeps one shared Baidu LocationClient behind a NONE, INIT, START, STOP state machine and fans
 * its fixes out to callers. requestLocation initializes the client on first use, queues a one-shot
 * listener and restarts the client to force a fix. Each fix then reaches LocationListener, which
 * may stop the client, caches the data, and calls the one-shot listeners (then cleared) and each
 * entry of locationListeners. pauseUntil stores a deadline and stops the client; restartIfExpired
 * or resumeClient start it again, and every stop runs the registered stop callbacks.
 */
package cn.velteto.housekeeper.utils.lifecycle

import app.util.TaskTimeChecker
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.data.model.BaiduLocationData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng

class LocationProvider private constructor() {
    /**
     * Declaration order matters: initClient tests state > State.NONE, which compares enum
     * ordinals.
     */
    enum class State {
        NONE, INIT, START, STOP
    }

    private val locationClient = LocationClient(HouseKeeperApplication.instance)
    private val locationReceiver = LocationListener()
    private val stopCallbacks = mutableListOf<() -> Unit>()
    private val locationListeners = mutableListOf<(BaiduLocationData?) -> Unit>()
    /**
     * Each is called once, with the next fix or with the cached data when a null location arrives,
     * and then removed.
     */
    private val oneShotListeners = mutableListOf<(BaiduLocationData?) -> Unit>()
    private var state = State.NONE;

    private var locationData: BaiduLocationData? = null
    /**
     * Epoch milliseconds until which updates stay paused; null means no pause.
     */
    private var pausedUntil: Long? = null;


    inner class LocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Outside daytime the client stops after every fix; in daytime it stops only while a
            // pause deadline lies in the future. Either way, the fix is still cached and delivered
            // after stopping.
            if (TaskTimeChecker.isDaytime()) {
                pausedUntil?.let {
                    if (it > System.currentTimeMillis()) {
                        stopClient()
                    }
                }
            } else {
                stopClient();
            }
            if (location != null) {
                locationData = BaiduLocationData(location)
                notifySuccess();
            } else {
                // For a null location, one-shot listeners receive the previously cached data,
                // which may itself be null.
                failOneShotListeners();
            }

        }
    }


    fun addStopCallback(observer: () -> Unit) {
        // The same callback object is not added twice, so it runs once per stop.
        if (!stopCallbacks.contains(observer)) {
            stopCallbacks.add(observer)
        }
    }


    fun restartIfExpired() {
        // A null deadline counts as 0, so a stopped client with no pause restarts at once; a
        // deadline one second ahead keeps it stopped.
        if (state == State.STOP && (pausedUntil ?: 0) < System.currentTimeMillis()) {
            startClient()
        }
    }

    fun notifyOneShotListeners() {
        oneShotListeners.forEach { it.invoke(locationData) }
        oneShotListeners.clear()
    }

    fun requestLocation(observer: (BaiduLocationData?) -> Unit) {
        if (state == State.NONE) {
            initClient()
        }
        oneShotListeners.add(observer)
        // Stopping before starting makes the client deliver a fresh fix even if it was already
        // running.
        locationClient.stop()
        locationClient.start()
        state = State.START;
    }

    fun getLatLng(): LatLng? {
        return locationData?.getLatLng()
    }

    fun getLocationStr(): String? {
        return locationData?.getLocationStr()
    }

    fun failOneShotListeners() {
        notifyOneShotListeners()

    }

    fun notifySuccess() {
        notifyOneShotListeners();
        locationListeners.forEach { it.invoke(locationData) }

    }

    fun buildClientOption(): LocationClientOption {
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.coorType = "bd09ll"
        // Requests a fix every 60 seconds while started.
        option.setScanSpan(60 * 1000)
        option.isOpenGps = true
        option.setLocationNotify(false)
        option.setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false)
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        option.setEnableSimulateGps(true)
        return option
    }

    fun initClient() {
        // Runs only once; any later state returns early, so the listener is never registered
        // twice.
        if (state > State.NONE) {
            return
        }
        locationClient.locOption = buildClientOption();
        locationClient.registerLocationListener(locationReceiver)
        state = State.INIT
    }

    fun startClient() {
        // Does nothing before initClient has run; from INIT, START or STOP it starts the client.
        if (state == State.NONE) {
            return
        }
        state = State.START
        locationClient.start()
    }

    fun isPaused(): Boolean {
        return (pausedUntil ?: 0) > System.currentTimeMillis();
    }

    fun resumeClient() {
        pausedUntil = null
        startClient()
    }

    fun stopClient() {
        if (state == State.NONE) {
            return
        }
        state = State.STOP;
        locationClient.stop()
        stopCallbacks.forEach { it.invoke() }
    }

    /**
     * Passing null stops the client with no deadline, so the next restartIfExpired call starts it
     * again.
     */
    fun pauseUntil(time: Long?) {
        pausedUntil = time
        stopClient()
    }

    companion object {
        /**
         * The JVM initializes the holder class once and builds the single instance on first
         * access. That requires HouseKeeperApplication.instance to be set, since the
         * LocationClient is created from it.
         */
        val instance: LocationProvider = SingletonHolder.instance

        private class SingletonHolder {
            companion object {
                val instance = LocationProvider()
            }
        }
    }
}
