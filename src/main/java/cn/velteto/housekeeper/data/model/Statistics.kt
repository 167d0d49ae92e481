/*
 * Carries one housekeeper's attendance and performance counts as optional strings, plus
 * slash-joined display labels and a DiffUtil callback for list updates.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class Statistics(
        val houseKeeperId: String? = null,
        val houseKeeperName: String? = null,
        val countHour: String? = null,
        val workingDays: String? = null,
        val restDays: String? = null,
        val leaveDays: String? = null,
        val bonus: String? = null,
        val complaintTimes: String? = null,
        val lateTimes: String? = null
) {
    /**
     * Null parts print as "null": 20, 8 and null give 20/8/null.
     */
    val workRestAskForLeave get() = "$workingDays/$restDays/$leaveDays"

    class StatisticsDiff : DiffUtil.ItemCallback<Statistics>() {
        /**
         * Two entries that both lack a houseKeeperId still count as the same item.
         */
        override fun areItemsTheSame(oldItem: Statistics, newItem: Statistics) = oldItem.houseKeeperId == newItem.houseKeeperId
        override fun areContentsTheSame(oldItem: Statistics, newItem: Statistics) = oldItem == newItem
    }

    val lateAndComplain get() = "$lateTimes/$complaintTimes"
}
