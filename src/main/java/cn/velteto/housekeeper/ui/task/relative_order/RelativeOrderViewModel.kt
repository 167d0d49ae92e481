/*
 * Loads the orders related to an appointment once per view model, and wraps item clicks in Event
 * for the fragment to observe.
 */
package cn.velteto.housekeeper.ui.task.relative_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.filter.HousekeeperApi
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.BaseViewModel

class RelativeOrderViewModel(private val repository: HousekeeperApi) : BaseViewModel() {
    private val _orders = MutableLiveData<List<TodoModel>>()
    val orders: LiveData<List<TodoModel>> = _orders

    private val _itemClick = MutableLiveData<Event<TodoModel>>()
    val itemClick: LiveData<Event<TodoModel>> = _itemClick
    var appointmentId: String? = null

    fun loadData() {
        // The request is skipped when no id is set or the orders are already loaded, so a
        // recreated view that reuses this view model does not fetch again.
        if (appointmentId == null || _orders.value != null)
            return
        doRequestWithLoading(
            {
                repository.getRelativeAppointment(appointmentId!!)
            },
            {
                _orders.value = it
            }
        )
    }

    fun onItemClick(item: TodoModel) {
        _itemClick.value = Event(item)
    }
}
