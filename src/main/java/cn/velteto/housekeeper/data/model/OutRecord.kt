/*
 * Material record; dateStr formats stockDate through DateUtils as yyyy-MM-dd, and the nested
 * callback matches rows by id and redraws them when any field differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import app.util.DateUtils

data class OutRecord(
    val count: String? = null,
    val group: String? = null,
    val housekeepMaterialId: String? = null,
    val housekeepMaterialName: String? = null,
    val id: String? = null,
    val location: String? = null,
    val receiver: String? = null,
    val remark: String? = null,
    val stockDate: String? = null,
    val unit: String? = null,
    val warehouse: String? = null,
){
    val dateStr get() = DateUtils.formatMillis(stockDate,"yyyy-MM-dd")

    class OutRecordDiff : DiffUtil.ItemCallback<OutRecord>() {
        override fun areItemsTheSame(oldItem: OutRecord, newItem: OutRecord): Boolean {
            // Two records that both lack an id also count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OutRecord, newItem: OutRecord): Boolean {
            return oldItem == newItem
        }
    }
}
