/*
 * A service type with a required id and optional title and calendar group.
 */
package cn.velteto.housekeeper.data.model

class ServiceType (
        val id: String,
        val title:String? = null,
        val calendarGroup: String? = null
        )
