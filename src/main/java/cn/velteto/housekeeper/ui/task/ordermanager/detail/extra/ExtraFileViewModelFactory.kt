/*
 * Creates ExtraFileViewModel on the shared RepositoryProvider.taskRepository, cast unchecked to
 * whatever class is requested.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail.extra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

class ExtraFileViewModelFactory : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RepositoryProvider.taskRepository
        return ExtraFileViewModel(repository) as T
    }
}
