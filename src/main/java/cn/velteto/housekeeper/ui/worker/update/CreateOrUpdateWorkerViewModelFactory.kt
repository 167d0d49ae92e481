/*
 * Builds CreateOrUpdateWorkerViewModel with the worker repository, casting it to whatever class is
 * requested.
 */
package cn.velteto.housekeeper.ui.worker.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.core.RepositoryProvider

class CreateOrUpdateWorkerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateOrUpdateWorkerViewModel(RepositoryProvider.workerRepository) as T
    }
}
