/*
 * Builds OrderManagerViewModel on a new TaskRepository over HttpManager.instance, returning it for
 * any requested class through an unchecked cast.
 */
package cn.velteto.housekeeper.ui.task.ordermanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.TaskRepository

class OrderManagerViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = TaskRepository(HttpManager.instance)
        return OrderManagerViewModel(repository) as T
    }
}
