/*
 * Implements EditEventRepository by forwarding each call to the method of the same name on
 * httpManager.api, with the arguments unchanged. No caching, retries or error mapping happen here,
 * so callers must call from a coroutine and handle failures themselves.
 */
package app.main.core.ui.task.event.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.params.EventRecordEditParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class EditEventRepositoryImpl(private val httpManager: HttpManager) : EditEventRepository {
    override suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodeValue(code)
    }

    override suspend fun getEventHousekeepers(typeCode: String, orgId: String): BaseModel<List<HouseKeeper>> {
        return httpManager.api.getEventHousekeepers(typeCode, orgId)
    }

    /**
     * Create and update take the same EventRecordEditParam. Which of the two methods the caller
     * picks decides which API call is made.
     */
    override suspend fun createEventRecord(param: EventRecordEditParam): BaseModel<String> {
        return httpManager.api.createEventRecord(param)
    }

    /**
     * Deletion is by id alone. The returned BaseModel is passed through unchanged, so the caller
     * must check it for the outcome.
     */
    override suspend fun deleteEventRecord(id: String): BaseModel<String> {
        return httpManager.api.deleteEventRecord(id)
    }

    override suspend fun getEventDetail(id: String): BaseModel<HouseKeeperEventRecord> {
        return httpManager.api.getEventDetail(id)
    }

    override suspend fun updateEventRecord(param: EventRecordEditParam): BaseModel<String> {
        return httpManager.api.updateEventRecord(param)
    }
}
