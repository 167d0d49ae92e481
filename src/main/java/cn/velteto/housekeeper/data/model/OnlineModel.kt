/*
 * Derives a status dot and a time label from an entry's last activity stamp; both getters
 * recompute on every read, so the dot changes with the clock.
 */
package cn.velteto.housekeeper.data.model

import app.util.DateUtils
import cn.velteto.housekeeper.R

data class OnlineModel(
    val name: String,
    var lastTime: String?,
    var userName: String?
) {
    companion object {
        private const val TIME_LIMIT: Int = 15 * 60 * 1000 // 15 min
    }

    val icon: Int
        get() {
            if (lastTime.isNullOrEmpty()) return R.drawable.shape_circle_red

            val curr = System.currentTimeMillis()
            val last = DateUtils.parseDateToMillis(lastTime!!, "yyyy-MM-dd HH:mm:ss").toLong()
            // A gap under 900000 ms shows green: ten minutes ago gives 600000, so green; a future
            // stamp's negative gap is also green.
            return if (curr - last < TIME_LIMIT) {
                R.drawable.shape_circle_green
            } else {
                R.drawable.shape_circle_red
            }
        }

    val timeShow: String
        get() {
            if (lastTime.isNullOrEmpty()) return ""

            var time = ""
            // Only a 19-character stamp yields a label, taken from its characters 11 to 18; any
            // other length gives an empty string.
            if (lastTime!!.length == 19) {
                time = lastTime!!.substring(11, 19)
            }
            return time
        }
}
