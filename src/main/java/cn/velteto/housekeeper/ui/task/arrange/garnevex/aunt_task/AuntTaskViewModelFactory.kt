/*
 * Builds AuntTaskViewModel with RepositoryProvider.taskRepository; the unchecked cast holds only
 * when AuntTaskViewModel is requested.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

class AuntTaskViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuntTaskViewModel(RepositoryProvider.taskRepository) as T
    }
}
