package app.main.core.ui.task.event.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.params.EventRecordEditParam

/**
 * Suspend operations behind the edit-event screen: look up common code values, list the
 * housekeepers for a type code and organisation, create, update or delete an event record, and
 * load one record's detail. Each result comes wrapped in BaseModel, and create, update and delete
 * all return a String payload.
 */
interface EditEventRepository {
    /**
     * 获取通用码
     */
    suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>>

    /**
     * 获取事件管家
     */
    suspend fun getEventHousekeepers(typeCode: String, orgId: String): BaseModel<List<HouseKeeper>>

    /**
     * 新建事件
     */
    suspend fun createEventRecord(param: EventRecordEditParam): BaseModel<String>

    /**
     * 根据ID删除事件
     */
    suspend fun deleteEventRecord(id: String): BaseModel<String>

    /**
     * 根据ID事件详情
     */
    suspend fun getEventDetail(id: String): BaseModel<HouseKeeperEventRecord>

    /**
     * 修改事件记录
     */
    suspend fun updateEventRecord(param: EventRecordEditParam): BaseModel<String>
}
