/*
 * Implements EventRecordDataSource by passing the parameters straight to
 * httpManager.api.getEventRecordList. It adds no mapping, caching or error handling, so any
 * exception from the call reaches the caller.
 */
package app.main.core.ui.task.event

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.EventRecordListParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class EventRecordRemoteDataSourceImpl(private val httpManager: HttpManager): EventRecordDataSource {
    override suspend fun getEventRecordList(param: EventRecordListParam): BaseModel<Page<HouseKeeperEventRecord>> {
        return httpManager.api.getEventRecordList(param)
    }
}
