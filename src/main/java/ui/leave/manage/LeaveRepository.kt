/*
 * A contract for fetching a housekeeper's leave records filtered by a status value.
 */
package ui.leave.manage

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LeaveModel

interface LeaveRepository {
    /**
     * 获取管家请假列表
     */
    suspend fun getHousekeeperLeaveList(housekeeperId: String, status: String): BaseModel<List<LeaveModel>>
}
