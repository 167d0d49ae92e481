/*
 * Describes one service time slot and turns its times into display text.
 */
package cn.velteto.housekeeper.data.model

import app.util.DateUtils

class ServiceTime(
        val id: String? = null,
        val dateAllStr: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        var optional: Boolean? = null,
        val week: String? = null) {
    /**
     * Gives startTime as HH:mm, or "start-end" in HH:mm when endTime is neither null nor empty;
     * with no endTime only the start is shown.
     */
    fun getTimeRange(): String {
        return if (endTime == null || endTime.isEmpty())
            DateUtils.formatMillis(startTime, "HH:mm")
        else
            "${DateUtils.formatMillis(startTime, "HH:mm")}-${DateUtils.formatMillis(endTime, "HH:mm")}"
    }
}
