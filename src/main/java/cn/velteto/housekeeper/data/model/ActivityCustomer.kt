/*
 * Holds one customer record linked to an activity as an immutable value with no logic of its own.
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * fields.
 */
package cn.velteto.housekeeper.data.model

/**
 * As a data class, its equals, hashCode and copy use every property. The two Boolean flags can be
 * null, so callers must handle null apart from false. Dates and tagWeightRatio stay as raw strings
 * and are not parsed here.
 */
data class ActivityCustomer(
    val activityId: String? = null,
    val address: String? = null,
    val appointmentId: String? = null,
    val cardExpiredDt: String? = null,
    val city: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val district: String? = null,
    val familyInfo: String? = null,
    val fixed: Boolean? = null,
    val hasHousekeepCard: Boolean? = null,
    val housekeepCardInfo: String? = null,
    val housekeepOrders: String? = null,
    val id: String? = null,
    val name: String? = null,
    val phCrmActivity: String? = null,
    val phone: String? = null,
    val promotorName: String? = null,
    val promotorUserId: String? = null,
    val tagCode: String? = null,
    val tagName: String? = null,
    val tagWeightRatio: String? = null,
    val tags: String? = null,
    val updatedBy: String? = null
)
