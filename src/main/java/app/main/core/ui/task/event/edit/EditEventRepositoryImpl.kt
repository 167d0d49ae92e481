package app.main.core.ui.task.event.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.params.EventRecordEditParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

/**
 * Each method forwards one to one to the HTTP API, with no caching, retries or argument checks.
 * Exceptions from the call reach the caller. getApi() is looked up on every call rather than held.
 */
class EditEventRepositoryImpl(private val httpManager: HttpManager) : EditEventRepository {
    override suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>> {
        return httpManager.getApi().getCommonCodeValue(code)
    }

    /**
     * typeCode comes before orgId here and in the API call.
     */
    override suspend fun getEventHousekeepers(typeCode: String, orgId: String): BaseModel<List<HouseKeeper>> {
        return httpManager.getApi().getEventHousekeepers(typeCode, orgId)
    }

    override suspend fun createEventRecord(param: EventRecordEditParam): BaseModel<String> {
        return httpManager.getApi().createEventRecord(param)
    }

    override suspend fun deleteEventRecord(id: String): BaseModel<String> {
        return httpManager.getApi().deleteEventRecord(id)
    }

    override suspend fun getEventDetail(id: String): BaseModel<HouseKeeperEventRecord> {
        return httpManager.getApi().getEventDetail(id)
    }

    override suspend fun updateEventRecord(param: EventRecordEditParam): BaseModel<String> {
        return httpManager.getApi().updateEventRecord(param)
    }
}
