/*
 * Holds one housekeeper's health-code and travel-card images for one date, and picks a local file
 * path over the remote URL for display. A record counts as uploaded only when both remote URLs are
 * non-empty. isToday compares the stored date with today formatted as yyyy-MM-dd. The nested Diff
 * lets a RecyclerView adapter match rows by housekeeper id plus date, and redraw a row when any
 * constructor field changes.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CertificateHousekeeperBean constructor(
        val housekeeperId:String? = null,
        val housekeeperName  :String? = null,
        var healthCodeImageUrl :String? = null,
        var travelCardImageUrl    :String? = null,
        val temperature:String? = null,
        var localHealthCodePath :String? = null,
        var localTravelCardPath    :String? = null,
        var date: String? = null,
) {

    /**
     * Empty strings count as absent, so a blank local path falls through to the URL, and null
     * comes back when neither is set.
     */
    val healthCodeToShow get() = when {
        !localHealthCodePath.isNullOrEmpty() -> localHealthCodePath
        !healthCodeImageUrl.isNullOrEmpty()  -> healthCodeImageUrl
        else                                 -> null
    }

    val travelCardImageToShow get() = when {
        !localTravelCardPath.isNullOrEmpty() -> localTravelCardPath
        !travelCardImageUrl.isNullOrEmpty()  -> travelCardImageUrl
        else                                 -> null
    }

    val uploaded get() = !healthCodeImageUrl.isNullOrEmpty() && !travelCardImageUrl.isNullOrEmpty()

    val isToday get(): Boolean {
        val dtf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val timestamp = System.currentTimeMillis()
        val current = dtf.format(Date(timestamp));
        return current == date
    }

    class Diff : DiffUtil.ItemCallback<CertificateHousekeeperBean>() {
        override fun areItemsTheSame(oldItem: CertificateHousekeeperBean, newItem: CertificateHousekeeperBean): Boolean {
            return oldItem.housekeeperId == newItem.housekeeperId && oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: CertificateHousekeeperBean, newItem: CertificateHousekeeperBean): Boolean {
            return oldItem == newItem
        }
    }
}
