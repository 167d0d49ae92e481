/*
 * Holds one penalty record for an order, with every field possibly null, and getters that add a
 * Chinese caption to each value for display. A DiffUtil callback lets a list adapter compare
 * records. The start time is formatted from a millisecond string through DateUtils.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

import app.util.DateUtils

data class PunishModel(
    val orderNo: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val level: String? = null,
    val content: String? = null,
    val customerName: String? = null,
    val address: String? = null,
    val actualStartDate: String? = null,
    val actualEndDate: String? = null,
    val serviceDetailId: String? = null,
    val housekeeperNames: String? = null
) {

    class Diff : DiffUtil.ItemCallback<PunishModel>() {
        override fun areItemsTheSame(oldItem: PunishModel, newItem: PunishModel): Boolean {
            // Item identity uses full equality, so a change to any field counts as a different
            // item, and DiffUtil removes and inserts the row instead of updating it.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PunishModel, newItem: PunishModel): Boolean {
            return oldItem == newItem
        }
    }

    val contentWithLabel: String
        get() {
            // A null content is appended as the text "null".
            return "内容：" + content
        }

    val statusWithLabel: String
        get() {
            return "状态：" + statusDesc
        }

    val customerNameWithLabel: String
        get() {
            return "客户姓名：" + customerName
        }

    val addressWithLabel: String
        get() {
            return "服务地址：" + address
        }


    val housekeeperNamesWithLabel: String
        get() {
            return "人员：" + housekeeperNames
        }

    val levelWithLabel: String
        get() {
            return "等级：" + level
        }

    val startTimeWithLabel: String
        get() {
            return "服务时间：" + DateUtils.formatMillis(actualStartDate, "yyyy-MM-dd HH:mm:ss")
        }

}
