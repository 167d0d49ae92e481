/*
 * Holds one service feedback record as an immutable value; every field is nullable and defaults to
 * null, so any subset of fields can be given when building one.
 */
package cn.velteto.housekeeper.data.model

data class ServiceFeedback(
        val appointmentId: Int? = null,
        val content: String? = null,
        val createdBy: Int? = null,
        val customerId: Int? = null,
        val dateCreated: String? = null,
        val dateUpdated: String? = null,
        val deleted: Boolean? = null,
        val housekeepCommentId: Int? = null,
        val housekeeperIds: String? = null,
        val id: Int? = null,
        val level: String? = null,
        val remark: String? = null,
        val serviceDetailId: Int? = null,
        val solution: String? = null,
        val status: String? = null,
        val updatedBy: Int? = null
)
