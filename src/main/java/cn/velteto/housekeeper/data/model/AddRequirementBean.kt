/*
 * Wraps a single nullable id and supplies a DiffUtil callback for list updates.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class AddRequirementBean(
    val id: String? = null
) {
    class AddRequirementBeanDiff : DiffUtil.ItemCallback<AddRequirementBean>() {
        override fun areContentsTheSame(oldItem: AddRequirementBean, newItem: AddRequirementBean): Boolean {
            // With id as the only property, equal ids mean equal contents, so both checks agree.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AddRequirementBean, newItem: AddRequirementBean): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
