/*
 * Builds the work process view model with the shared work repository, whatever class is requested.
 */
package cn.velteto.housekeeper.ui.task.process

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

class WorkProcessViewModelFactory  : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WorkProcessViewModel(RepositoryProvider.workRepository) as T
    }
}
