/*
 * Holds one housekeeper event record and builds its display strings, joining description with
 * remark and name with phone while skipping null or empty parts. The nested EventDiff lets a
 * RecyclerView list adapter match records by id and redraw a row when any field differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * describe :事件记录
 */
data class HouseKeeperEventRecord(
    val id: String,
    //月嫂的id
    val phHousekeeperId: String? = null,
    //月嫂的名字
    val phHousekeeperName: String? = null,
    //月嫂的电话
    val phHousekeeperPhone: String? = null,
    //事件描述
    val description: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    //备注
    val remark: String? = null,
    //服务商id
    val providerId: String? = null,
    //事件类型
    val type: String? = null,
) {

    fun getDescriptionAndRemark(): String {
        return when {
            // When both are present they are joined by a newline, so "late" and "rain" give
            // "late\nrain". A lone remark falls to the third branch, and when neither is present
            // the result is an empty string.
            description.isNullOrEmpty().not() && remark.isNullOrEmpty().not() -> {
                description + "\n" + remark
            }
            !description.isNullOrEmpty() -> {
                description
            }
            remark.isNullOrEmpty().not() -> {
                remark ?: ""
            }
            else -> {
                ""
            }
        }
    }

    fun getNameAndPhone(): String {

        return when {
            phHousekeeperName.isNullOrEmpty().not() && phHousekeeperPhone.isNullOrEmpty().not() -> {
                // Both parts are trimmed and joined with a hyphen, so " A " and "123" give
                // "A-123". When the name is missing, the phone comes back untrimmed.
                phHousekeeperName!!.trim() + "-" + phHousekeeperPhone!!.trim()
            }
            phHousekeeperName.isNullOrEmpty() -> {
                phHousekeeperPhone ?: ""
            }
            !phHousekeeperName.isNullOrEmpty() -> {
                phHousekeeperName
            }
            else-> ""
        }
    }

    class EventDiff : DiffUtil.ItemCallback<HouseKeeperEventRecord>() {
        override fun areItemsTheSame(
            oldItem: HouseKeeperEventRecord,
            newItem: HouseKeeperEventRecord,
        ): Boolean  = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: HouseKeeperEventRecord,
            newItem: HouseKeeperEventRecord,
        ): Boolean  = oldItem == newItem

    }
}
