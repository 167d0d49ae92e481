/*
 * Customer tag record plus a DiffUtil callback that matches list items by id and redraws them when
 * any field differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * 会员标签
 */
data class CustomerTagBean(
    var activityCustomerId: Int,
    val createdBy: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val id: Int? = null,
    val tagCategory: String? = null,
    val tagDesc: String? = null,
    val tagGroup: String? = null,
    val tagGroupId: String? = null,
    val tagName: String? = null,
    val tagSpecialType: String? = null,
    val updatedBy: String? = null
) {

    class CustomerTagBeanDiff : DiffUtil.ItemCallback<CustomerTagBean>() {
        override fun areItemsTheSame(oldItem: CustomerTagBean, newItem: CustomerTagBean): Boolean {
            // Two tags whose id is null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CustomerTagBean,
            newItem: CustomerTagBean
        ): Boolean {
            // Data-class equality checks every constructor field, including the mutable
            // activityCustomerId.
            return oldItem == newItem
        }
    }

}
