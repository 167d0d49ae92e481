/*
 * Holds the order list state: search fields as bindable MutableLiveData, the result list, a
 * selection event and whether all search conditions are allowed. search() runs on viewModelScope,
 * passes the three fields to the repository and replaces the list on success. Certificate failures
 * and other errors go to BaseViewModel helpers. The list starts with a fake entry at index 0, set
 * both initially and after each successful search.
 */
package cn.velteto.housekeeper.ui.task.ordermanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.util.PermissionChecker
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.ui.task.TaskRepository
import cn.velteto.housekeeper.utils.Authority
import kotlinx.coroutines.launch

class OrderManagerViewModel(private val repository: TaskRepository) : BaseViewModel() {

    private val _todoList = MutableLiveData<List<TodoModel>>()
    val todoList: LiveData<List<TodoModel>>
        get() = _todoList

    private val _itemSelect = MutableLiveData<Event<TodoModel>>()
    val itemSelect: LiveData<Event<TodoModel>>
        get() = _itemSelect

    var searchKeyword = MutableLiveData<String>()

    var searchAddress = MutableLiveData<String>()

    var searchOrderNo = MutableLiveData<String>()

    val searchPermission = MutableLiveData<Boolean>()

    init {
        // Real results therefore start at index 1.
        _todoList.value = mutableListOf<TodoModel>().apply {
            add(TodoModel.createFake())  //添加Fake区域
        }
        // Checked once at construction, so a later change in authority is not reflected.
        searchPermission.value = PermissionChecker.hasAuthority(Authority.ALL_SEARCH_CONDITIONS)  //检查是否有权限搜索
    }

    fun selectItem(item: TodoModel) {  //事件选择
        _itemSelect.value = Event(item)
    }

    fun search() {
        showLoading()
        viewModelScope.launch {
            try {
                // Unset fields are sent as null, and the fourth argument is always null.
                val result = repository.searchAppointments(
                    searchKeyword.value,
                    searchAddress.value,
                    searchOrderNo.value,
                    null
                )
                if (result.isSuccessful()) {
                    _todoList.value = mutableListOf<TodoModel>().apply {
                        add(TodoModel.createFake())
                        // When data is null, the list still holds the fake entry alone.
                        result.data?.run {
                            addAll(this)
                        }
                    }
                } else if (result.isCertFail()) {
                    notifyCertFail()
                } else {
                    showToast(result.message)
                }
            } catch (e: Exception) {
                showToast("网络异常，请重试")
                e.printStackTrace()
            }
            // Placed after the try/catch so loading is hidden on success, on error results and
            // after any caught Exception.
            hideLoading()
        }
    }

}
