/*
 * Holds one follow-up log entry and its creation time. It also supplies the DiffUtil callback a
 * RecyclerView list uses to match entries by id and rebind only the changed ones.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * @param dateCreated 创建时间
 * @param logInfo 操作记录
 */
data class AppointmentFollowBean(
        val id: String? = null,
        val dateCreated: String? = null,
        val logInfo: String? = null
) {
    class FollowDiff : DiffUtil.ItemCallback<AppointmentFollowBean>() {
        /**
         * Two entries that both have a null id count as the same item, because null == null is
         * true.
         */
        override fun areItemsTheSame(oldItem: AppointmentFollowBean, newItem: AppointmentFollowBean) = oldItem.id == newItem.id

        /**
         * Uses data-class equality, so a change to id, dateCreated or logInfo marks the row as
         * changed.
         */
        override fun areContentsTheSame(oldItem: AppointmentFollowBean, newItem: AppointmentFollowBean) = oldItem == newItem

    }
}
