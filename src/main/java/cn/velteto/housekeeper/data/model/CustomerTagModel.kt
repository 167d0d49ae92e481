/*
 * Nullable, mutable list of tag beans under one activity customer id.
 */
package cn.velteto.housekeeper.data.model

class CustomerTagModel(
    val activityCustomerId: String? = null,
    val tagsList: MutableList<CustomerTagBean>? = null
)
