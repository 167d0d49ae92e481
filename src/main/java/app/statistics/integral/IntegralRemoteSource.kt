/*
 * Fulfils IntegralDataSource by passing the date and staff id straight to the HTTP API's integral
 * call. Any result or exception reaches the caller unchanged.
 */
package app.statistics.integral

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.IntegralInfo
import cn.velteto.housekeeper.data.retrofit.HttpManager

class IntegralRemoteSource(
    private val httpManager: HttpManager
) : IntegralDataSource {

    override suspend fun getIntegralInMonth2(date: String, staffId: String): BaseModel<IntegralInfo> {
        return httpManager.api.getIntegralInMonth(date, staffId)
    }

}
