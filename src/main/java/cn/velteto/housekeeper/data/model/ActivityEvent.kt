/*
 * Holds one activity event record, with every field nullable and defaulting to null. Its DiffUtil
 * callback lets a list adapter match events by id and redraw a row when any field changes.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class ActivityEvent(
    val actionCode: String? = null,
    val actionDt: String? = null,
    val actionName: String? = null,
    val actionPromotor: String? = null,
    val actionRemark: String? = null,
    val activityCustomerId: String? = null,
    val activityId: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val id: String? = null,
    val orderId: String? = null,
    val phCrmActivityCustomer: ActivityCustomer? = null,
    val promotorName: String? = null,
    val updatedBy: String? = null
) {
    class ActivityEventDiff : DiffUtil.ItemCallback<ActivityEvent>() {
        override fun areItemsTheSame(oldItem: ActivityEvent, newItem: ActivityEvent): Boolean {
            // Identity rests on id alone, so two events whose id is null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ActivityEvent, newItem: ActivityEvent): Boolean {
            // Data class equality compares all sixteen constructor properties, including the
            // nested customer object.
            return oldItem == newItem
        }

    }
}
