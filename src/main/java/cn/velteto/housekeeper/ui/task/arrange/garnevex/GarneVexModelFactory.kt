package cn.velteto.housekeeper.ui.task.arrange.garnevex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.TaskRepository

class GarneVexModelFactory : ViewModelProvider.Factory {
    /**
     * A new TaskRepository is built on every call. The unchecked cast is valid only when
     * GarneVexViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = TaskRepository(HttpManager.instance)
        return GarneVexViewModel(
            repository
        ) as T
    }
}
