/*
 * Declares the suspend calls for service time slots. They query slots in a time range for a site,
 * service type and sign id, save a slot, list the service types of a site and list the sites.
 * Times travel as strings.
 */
package app.servicetime

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ServiceTimeModel
import cn.velteto.housekeeper.data.model.ServiceType
import cn.velteto.housekeeper.data.model.SiteInfo

interface ServiceTimeApi {

    suspend fun getServiceTimeList(
        startTime: String,
        endTime: String,
        siteId: String,
        serviceTypeId: String,
        signId: String
    ) : BaseModel<ServiceTimeModel>


    suspend fun saveServiceTime(
        id: String,
        signId: String,
        siteId: String,
        serviceTypeId: String,
        startTime: String,
        endTime: String?
    ) : BaseModel<String>

    suspend fun getServiceTypeBySiteId(siteId: String) : BaseModel<List<ServiceType>>

    suspend fun getSiteInfo() : BaseModel<List<SiteInfo>>
}
