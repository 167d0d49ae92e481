/*
 * Holds one appointment record for a RecyclerView list, along with display strings derived from
 * its fields and a background drawable chosen by isMine. The nested DiffUtil callback lets a list
 * adapter tell rows apart by appointmentId plus isMine, and redraw a row when any field differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.R

data class CardClaimModel(val activityId: String? = null, val address: String? = null, val appointmentDate: String? = null, val appointmentId: String? = null, val appointmentInfo: String? = null, val appointmentNo: String? = null, val cardType: String? = null, val channel: String? = null, val city: String? = null, val createdBy: String? = null, val customerId: String? = null, val dateCreated: String? = null, val dateUpdated: String? = null, val district: String? = null, val fullAddress: String? = null, val name: String? = null, val phone: String? = null, val province: String? = null, val referrer: String? = null, val referrerUserId: String? = null, val remark: String? = null, val updatedBy: String? = null, var isMine: Boolean = false) {
    val date: String
        get() {
            // Keeps at most the first 11 characters. Null gives an empty string, a value of 10 or
            // fewer characters is kept whole, and a 16-character value keeps only characters 0 to
            // 10.
            return if (appointmentDate.isNullOrEmpty()||appointmentDate.length <= 10) appointmentDate?:"" else appointmentDate.substring(0, 11)
        }

    val itemBackgroundDrawable: Int
        get() {
            return if (isMine) R.drawable.shape_white_corner_8 else R.drawable.shape_white_left_c_6
        }

    val nameAndCardType: String
        get() {
            return "$name   $appointmentInfo"
        }

    val numberAndDate: String
        get() {
            return "$appointmentNo   $date"
        }

    val claimBtnShow : Boolean
        get() = !isMine

    class CardClaimDiff : DiffUtil.ItemCallback<CardClaimModel>() {
        override fun areItemsTheSame(oldItem: CardClaimModel, newItem: CardClaimModel): Boolean {
            // Because isMine is part of the identity, a row whose ownership flips counts as a
            // different item, so DiffUtil removes and reinserts it rather than updating it in
            // place.
            return newItem.appointmentId == oldItem.appointmentId && oldItem.isMine == newItem.isMine
        }

        override fun areContentsTheSame(oldItem: CardClaimModel, newItem: CardClaimModel): Boolean {
            return newItem == oldItem
        }

    }
}
