/*
 * A contract for loading one Page of event records that match the given list parameters, wrapped
 * in BaseModel.
 */
package app.main.core.ui.task.event

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.EventRecordListParam

interface EventRecordDataSource {
    suspend fun getEventRecordList(param: EventRecordListParam): BaseModel<Page<HouseKeeperEventRecord>>
}
