/*
 * Implements LeaveRepository by forwarding housekeeperId and status unchanged to
 * httpManager.api.getHousekeeperLeaveList. Errors and the BaseModel result go straight back to the
 * caller.
 */
package ui.leave.manage

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LeaveModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class LeaveRepositoryImpl(private val httpManager: HttpManager) : LeaveRepository {
    override suspend fun getHousekeeperLeaveList(
        housekeeperId: String,
        status: String
    ): BaseModel<List<LeaveModel>> {
        return httpManager.api.getHousekeeperLeaveList(housekeeperId, status)
    }

}
