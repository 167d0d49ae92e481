/*
 * Fulfils RestLeaveDataSource by passing the selected date and staff id straight to the HTTP API's
 * leave list call. Any result or exception reaches the caller unchanged.
 */
package app.statistics.rest

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RestLeave
import cn.velteto.housekeeper.data.retrofit.HttpManager

class RestLeaveRemoteSource(
    private val httpManager: HttpManager
) : RestLeaveDataSource {

    override suspend fun getLeaveList2(selectDate: String, staffId: String): BaseModel<List<RestLeave>> {
        return httpManager.api.getLeaveList(selectDate, staffId)
    }
}
