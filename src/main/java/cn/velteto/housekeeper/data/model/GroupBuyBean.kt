/*
 * Holds a group buy contact, with a DiffUtil callback that matches items by id and compares all
 * four fields for content.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class GroupBuyBean(
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val address: String? = null
) {
    /**
     * Joins with four spaces, and a null field prints as null, e.g. name A and phone null give "A
     * null".
     */
    fun getNameAndPhone() = "$name    $phone"

    class GroupBuyBeanDiff : DiffUtil.ItemCallback<GroupBuyBean>() {
        override fun areItemsTheSame(oldItem: GroupBuyBean, newItem: GroupBuyBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GroupBuyBean, newItem: GroupBuyBean): Boolean {
            return oldItem == newItem
        }

    }
}
