/*
 * Holds a follow record keyed by id, with a DiffUtil callback that matches list items by id.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

class FollowRecordBean(
    val id: String? = null,
) {
    class RecordDiff : DiffUtil.ItemCallback<FollowRecordBean>() {
        override fun areItemsTheSame(oldItem: FollowRecordBean, newItem: FollowRecordBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FollowRecordBean, newItem: FollowRecordBean): Boolean {
            // This class is not a data class, so == compares identity, and a new instance with the
            // same id counts as changed.
            return oldItem == newItem
        }

    }
}
