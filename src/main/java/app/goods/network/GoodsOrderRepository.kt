/*
 * Forwards goods-order requests to the remote API held by the injected HttpManager and returns its
 * BaseModel responses unchanged. Exporting sends the whole search condition as one object, while
 * searching unpacks it into separate fields and adds a housekeeper id.
 */
package app.goods.network

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.params.SearchGoodsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class GoodsOrderRepository(private val httpManager: HttpManager) {
    suspend fun exportGoodsOrders(orderCondition: SearchGoodsParam): BaseModel<String> {
        return httpManager.api.exportGoodsOrders(orderCondition)
    }

    suspend fun searchGoods(
        orderCondition: SearchGoodsParam,
        housekeepId: String
    ): BaseModel<List<GoodsModel>> {
        // housekeepId comes from the caller, not the condition object. It is passed positionally
        // between providerId and startDate, so the argument order must match the api method.
        return httpManager.api.searchGoods(
            orderCondition.isShipped,
            orderCondition.name,
            orderCondition.phone,
            orderCondition.address,
            orderCondition.statusStr,
            orderCondition.hasRefund,
            orderCondition.providerId,
            housekeepId,
            orderCondition.startDate,
            orderCondition.endDate
        )
    }

}
