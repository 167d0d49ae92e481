/*
 * Holds one customer record whose fields are all nullable or defaulted, and builds display strings
 * from it. These cover card info, the expiry date, claim state and a combined text block. ActDiff
 * lets a RecyclerView compare lists of these records.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.R

data class ActCustomer(
    val activityId: String? = null,
    val address: String? = null,
    val appointmentId: String? = null,
    val cardExpiredDt: String? = null,
    val city: String? = null,
    val customerId: String? = null,
    val district: String? = null,
    val familyInfo: String? = null,
    var fixed: Boolean = false,
    val hasHousekeepCard: Boolean? = null,
    val housekeepCardInfo: String? = null,
    val housekeepOrders: String? = null,
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    var promotorUserId: String? = null,
    var promotorName: String? = null,
    val tagName: String? = null,
    val tagWeightRatio: String? = null,
) {

    /**
     * With no card, a fixed placeholder replaces housekeepCardInfo, and tagName is appended after
     * a comma only when it is non-empty.
     */
    fun getCardInfo() = (if (hasHousekeepCard == true) housekeepCardInfo else "暂无套餐卡记录") +
            if (tagName.isNullOrEmpty()) "" else ",$tagName"

    /**
     * A null or blank cardExpiredDt gives an empty string. A 19-character value keeps only its
     * first 10 characters before the prefix is added.
     */
    fun getDateTo() = cardExpiredDt.takeIf { !it.isNullOrBlank() }
        ?.run { if (length > 10) substring(0, 10) else this }
        ?.run { "有效期至：$this" } ?: ""

    fun getReceiver() = if (promotorName.isNullOrEmpty()) "" else "领取人：${promotorName}"

    /**
     * A null, empty or "0" promotorUserId counts as unclaimed and gets the red background. Any
     * other id gets the gray one.
     */
    fun getBg() = if (promotorUserId.isNullOrEmpty() || promotorUserId == "0")
        R.drawable.shape_red_c_max else R.drawable.shape_gray_99_c_max

    /**
     * Uses the same unclaimed test as getBg, so the button text and the background always agree.
     */
    fun getBtnTxt() = if (promotorUserId.isNullOrEmpty() || promotorUserId == "0")
        "领取" else "已领取"

    /**
     * An empty tagWeightRatio shows as 0%. Otherwise the stored text is used as-is, with no
     * percent sign added.
     */
    fun getTagWeightRatioWithLabel() = "标签：" + if (tagWeightRatio.isNullOrEmpty()) "0%" else tagWeightRatio

    /**
     * Repeats the logic of getCardInfo and getDateTo, but puts the expiry date on its own line and
     * returns nothing for a blank date.
     */
    fun getAllData() = "$name\t\t$phone\n" +
            "$address\n" +
            "${if (hasHousekeepCard == true) housekeepCardInfo else "暂无套餐卡记录"}" +
            (if (tagName.isNullOrEmpty()) "" else ",$tagName") +
            cardExpiredDt.takeIf { !it.isNullOrBlank() }
                ?.run { if (length > 10) substring(0, 10) else this }
                ?.run { "\n有效期至：$this" }
                ?: ""

    fun getAllDataWithPromotor() = getAllData() + (if (promotorName.isNullOrEmpty()) "" else "\n领取人：${promotorName}")

    class ActDiff : DiffUtil.ItemCallback<ActCustomer>() {
        // Because fixed is part of identity, toggling it makes DiffUtil treat the row as removed
        // and reinserted, not changed.
        override fun areItemsTheSame(oldItem: ActCustomer, newItem: ActCustomer): Boolean {
            return oldItem.id == newItem.id && oldItem.fixed == newItem.fixed
        }

        // Data-class equality compares every constructor property, including the var ones such as
        // promotorName.
        override fun areContentsTheSame(oldItem: ActCustomer, newItem: ActCustomer): Boolean {
            return oldItem == newItem
        }
    }
}
