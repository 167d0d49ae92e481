/*
 * Implements LeaveRepository by forwarding each call unchanged to httpManager.api, so every method
 * suspends on the network call and returns its BaseModel as is; no caching, mapping or error
 * handling happens here, and exceptions from the api reach the caller.
 */
package app.leave.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.params.AskForLeaveParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

/**
 * httpManager is held for the life of the repository, and its api property is read again on every
 * call.
 */
class LeaveRepositoryImpl(private val httpManager: HttpManager) : LeaveRepository {

    override suspend fun addLeaveInfo(param: AskForLeaveParam): BaseModel<String> {
        return httpManager.api.addLeaveInfo(param)
    }

    override suspend fun updateLeaveRecord(param: AskForLeaveParam): BaseModel<String> {
        return httpManager.api.updateLeaveRecord(param)
    }

    override suspend fun deleteLeaveRecord(id: String): BaseModel<String> {
        return httpManager.api.deleteLeaveRecord(id)
    }

    override suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodeValue(code)
    }

    override suspend fun getHousekeeperList(name: String): BaseModel<List<LeaveHousekeeper>> {
        return httpManager.api.getHousekeeperList(name)
    }
}
