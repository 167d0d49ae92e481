/*
 * Holds one action record tied to an activity customer, with every field nullable and defaulting
 * to null. Its nested DiffUtil callback lets a RecyclerView list adapter match rows by id and
 * redraw a row when any property differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class ActCustomerFetched(
    val actionCode: String? = null,
    val actionDt: String? = null,
    val actionName: String? = null,
    val actionPromotor: Int? = null,
    val actionRemark: String? = null,
    val activityCustomerId: String? = null,
    val activityId: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val id: String? = null,
    val orderId: String? = null,
    val phCrmActivityCustomer: PhCrmActivityCustomer? = null,
    val updatedBy: String? = null
) {
    class ActDiff : DiffUtil.ItemCallback<ActCustomerFetched>() {
        override fun areItemsTheSame(oldItem: ActCustomerFetched, newItem: ActCustomerFetched): Boolean {
            // Two records whose ids are both null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ActCustomerFetched, newItem: ActCustomerFetched): Boolean {
            // Data class equality compares every constructor property, including the nested
            // phCrmActivityCustomer.
            return oldItem == newItem
        }
    }
}
