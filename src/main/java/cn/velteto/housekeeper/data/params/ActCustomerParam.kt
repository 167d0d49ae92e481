/*
 * Bundles optional criteria for activity customers, such as ids, names, contact details, location,
 * date range, tag, claim state and stage, with page and pageSize for paging.
 */
package cn.velteto.housekeeper.data.params

/**
 * As a data class, copy() can change one criterion or page while keeping the rest.
 */
data class ActCustomerParam(
    val activityId: String? = null,
    val activityName: String? = null,
    val address: String? = null,
    val customerId: String? = null,
    val endDt: String? = null,
    val name: String? = null,
    val city: String? = null,
    val area: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val phone: String? = null,
    val startDt: String? = null,
    val tagCode: String? = null,
    val claimedOrNot: String? = null,
    val crmStage: String? = null,
)
