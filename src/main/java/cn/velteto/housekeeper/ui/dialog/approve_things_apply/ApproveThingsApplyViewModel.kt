/*
 * Looks up available stock for the approval dialog. It builds a StockAvailableParam from a
 * warehouse code and a material name, runs the repository check through the base loading wrapper,
 * and publishes the returned text on stockCount.
 */
package cn.velteto.housekeeper.ui.dialog.approve_things_apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.stock.StockRepository
import cn.velteto.housekeeper.data.params.StockAvailableParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ApproveThingsApplyViewModel(
    private val repository: StockRepository
) : BaseViewModel() {

    /**
     * Only this class can post to it; observers get the read-only stockCount.
     */
    private val stockCountLive = MutableLiveData<String>()
    val stockCount: LiveData<String> = stockCountLive

    fun fetchStockCount(warehouseCode: String?, materialName: String?) {
        val param = StockAvailableParam(warehouseCode, materialName)
        doRequestWithLoading(
            request = { repository.checkStockAvailable(param) },
            onSuccess = { stockCountLive.value = it }
        )
    }
}
