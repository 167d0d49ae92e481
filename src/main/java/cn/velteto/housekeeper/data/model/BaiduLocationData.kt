/*
 * Wraps a Baidu location fix and stamps when it was wrapped. Its coordinate accessors return null
 * once the fix is stale or marked as failed.
 */
package cn.velteto.housekeeper.data.model

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng

class BaiduLocationData(val location: BDLocation) {

    val createTime: Long = System.currentTimeMillis()
    public val latitude = location.latitude
    public val longitude = location.longitude

    /**
     * Valid only within VALID_DURATION of creation, while locType is not listed in errors, and
     * while neither coordinate equals Double.MIN_VALUE.
     */
    fun isValid(): Boolean {
        return System.currentTimeMillis() - createTime <= VALID_DURATION && !errors.contains(location.locType)
                && latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE
    }

    fun getLatLng(): LatLng? {
        if (isValid()) {
            return LatLng(latitude, longitude)
        }
        return null
    }

    fun getLocationStr(): String? {
        if (isValid()) {
            return "$latitude,$longitude"
        }
        return null
    }

    companion object {
        /**
         * Measured in milliseconds: 2 * 60 * 1000 = 120000.
         */
        val VALID_DURATION = 2 * 60 * 1000//2分钟
        val errors: List<Int> = listOf(62, 63, 67, 162, 167, 505)
    }
}
