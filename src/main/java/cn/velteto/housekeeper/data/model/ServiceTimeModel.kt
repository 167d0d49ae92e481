/*
 * Service time options, with slot lists held in dateTimeMap under string keys; only siteType can
 * be reassigned.
 */
package cn.velteto.housekeeper.data.model

class ServiceTimeModel(
    val serviceTimeSite: String? = null,
    var siteType: String? = null,
    val category: String? = null,
    val dateTimeMap: HashMap<String, MutableList<ServiceTime>>
)
