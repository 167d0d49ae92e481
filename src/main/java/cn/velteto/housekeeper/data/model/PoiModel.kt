/*
 * Wraps a Baidu map search PoiInfo, exposing its name, address, city and distance as strings for
 * display, plus a highlight color chosen by the mutable current flag.
 */
package cn.velteto.housekeeper.data.model

import cn.velteto.housekeeper.R

import com.baidu.mapapi.search.core.PoiInfo

data class PoiModel(val poi: PoiInfo) {
    val name: String
        get() {
            return poi.name
        }

    val address: String
        get() {
            return poi.address
        }

    val city: String
        get() {
            return poi.city
        }

    val distance: String
        get() {
            return poi.distance.toString()
        }

    var current: Boolean = false

    /**
     * Returns a color resource id, not a resolved color. Because current is outside the
     * constructor, data class equality ignores it.
     */
    val textColor: Int
        get() {
            if (current) return R.color.colorPrimary
            else return R.color.gray_11
        }

}
