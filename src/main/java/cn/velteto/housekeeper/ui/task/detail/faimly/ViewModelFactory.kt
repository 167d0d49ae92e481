/*
 * Builds FamilyViewModel for ViewModelProviders with a new TaskRepository over
 * HttpManager.instance, returning a FamilyViewModel whatever modelClass is requested.
 */
package cn.velteto.housekeeper.ui.task.detail.faimly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.TaskRepository

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = TaskRepository(HttpManager.instance)
        return FamilyViewModel(repository) as T
    }
}
