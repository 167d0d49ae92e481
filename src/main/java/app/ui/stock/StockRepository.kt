package app.ui.stock

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.params.StockAvailableParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class StockRepository(private val httpManager: HttpManager) {
    /** The count of a material still in stock in a warehouse. */
    suspend fun checkStockAvailable(param: StockAvailableParam): BaseModel<String> =
        httpManager.api.getStockCountAvailable(param)
}
