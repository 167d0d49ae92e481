/*
 * Fulfils OrderListDataSource by passing the date string and staff id straight to the HTTP API's
 * order list call. Any result or exception reaches the caller unchanged.
 */
package app.statistics.order

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.OrderSimple
import cn.velteto.housekeeper.data.retrofit.HttpManager

class OrderListRemoteSource(
    private val httpManager: HttpManager
) : OrderListDataSource {

    override suspend fun getOrderList(dateStr: String, staffId: String): BaseModel<List<OrderSimple>> {
        return httpManager.api.getOrderList(dateStr, staffId)
    }

}
