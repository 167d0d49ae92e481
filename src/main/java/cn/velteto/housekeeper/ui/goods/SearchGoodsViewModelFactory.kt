/*
 * Builds SearchGoodsViewModel with a GoodsOrderRepository over HttpManager.instance, whatever
 * modelClass is requested.
 */
package cn.velteto.housekeeper.ui.goods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.goods.network.GoodsOrderRepository
import cn.velteto.housekeeper.data.retrofit.HttpManager

class SearchGoodsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchGoodsViewModel(GoodsOrderRepository(HttpManager.instance)) as T
    }
}
