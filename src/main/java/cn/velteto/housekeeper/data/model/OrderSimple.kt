/*
 * Holds an order summary and builds display text from it: nameAddress joins name and address,
 * timeRange cuts fixed character positions out of the date strings, and OrderDiff compares items
 * by full equality for list diffing.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * 只有一些简单信息（名称，地址，时间）
 */
data class OrderSimple(
    val appointmentAddress: String? = null,
    val appointmentName: String? = null,
    val endDate: String? = null,
    val hoursDiff: String? = null,
    val startDate: String? = null,
    val serviceDetailId: String? = null,
) {
    val nameAddress get() = "$appointmentName $appointmentAddress"
    val timeRange
        get() :String {
            // Both substring calls read up to index 16, so a missing or shorter start date yields
            // an empty string.
            if (startDate == null || startDate.length < 16) {
                return ""
            }
            var edText = ""
            if (endDate != null && endDate.length >= 16) {
                edText = "-" + endDate.substring(11, 16)
            }
            return startDate.substring(5, 16) + edText + "(${hoursDiff}小时)"
        }


    class OrderDiff : DiffUtil.ItemCallback<OrderSimple>() {
        override fun areItemsTheSame(oldItem: OrderSimple, newItem: OrderSimple): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderSimple, newItem: OrderSimple): Boolean {
            return oldItem == newItem
        }

    }
}
