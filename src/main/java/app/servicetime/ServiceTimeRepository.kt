/*
 * Implements ServiceTimeApi by passing each call straight to HttpManager.api and returning its
 * BaseModel unchanged. It adds no caching, mapping or error handling, so any exception from the
 * remote call reaches the caller's coroutine.
 */
package app.servicetime

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ServiceTimeModel
import cn.velteto.housekeeper.data.model.ServiceType
import cn.velteto.housekeeper.data.model.SiteInfo
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ServiceTimeRepository(private val httpManager: HttpManager) : ServiceTimeApi {
    override suspend fun getServiceTimeList(
            startTime: String,
            endTime: String,
            siteId: String,
            serviceTypeId: String,
            signId: String
    ):BaseModel<ServiceTimeModel> {
        // Here the range comes first (startTime, endTime), while saveServiceTime starts with id
        // and signId. Keep each order matched to its remote method.
        return httpManager.api.getServiceTimeList(startTime, endTime, siteId, serviceTypeId, signId)
    }

    override suspend fun saveServiceTime(
            id: String,
            signId: String,
            siteId: String,
            serviceTypeId: String,
            startTime: String,
            endTime: String?
    ) : BaseModel<String> {
        // The arguments are passed positionally in the order id, signId, siteId, serviceTypeId,
        // startTime, endTime. endTime may be null.
        return httpManager.api.saveServiceTime(id,signId, siteId, serviceTypeId, startTime, endTime)
    }

    override suspend fun getServiceTypeBySiteId(siteId: String) : BaseModel<List<ServiceType>> {
        return httpManager.api.getServiceTypeBySiteId(siteId)
    }

    override suspend fun getSiteInfo(): BaseModel<List<SiteInfo>> {
        return httpManager.api.getSiteInfo()
    }
}
