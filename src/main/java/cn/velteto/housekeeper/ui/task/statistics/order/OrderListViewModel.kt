/*
 * Holds the order list and the latest selected order as LiveData, with the mutable holders kept
 * private. getData fetches through the repository inside doRequestWithLoading and publishes the
 * result on success. selectItem wraps each selection in an Event.
 */
package cn.velteto.housekeeper.ui.task.statistics.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.statistics.order.OrderListDataSource
import cn.velteto.housekeeper.data.model.OrderSimple
import cn.velteto.housekeeper.ui.BaseViewModel

class OrderListViewModel(private val repository: OrderListDataSource) : BaseViewModel() {
    private val orderListData = MutableLiveData<List<OrderSimple>>()
    val orderList: LiveData<List<OrderSimple>> = this.orderListData

    private val selectedItemData = MutableLiveData<Event<OrderSimple>>()
    val selectedItem: LiveData<Event<OrderSimple>> = this.selectedItemData

    fun getData(date: String, housekeeperId: String) {
        doRequestWithLoading({
            repository.getOrderList(date, housekeeperId)
        }) {
            this.orderListData.value = it
        }
    }

    fun selectItem(orderSimple: OrderSimple) {
        this.selectedItemData.value = Event(orderSimple)
    }
}
