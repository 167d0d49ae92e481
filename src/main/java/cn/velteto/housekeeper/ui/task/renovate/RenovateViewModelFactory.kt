/*
 * Builds RenovateViewModel with RepositoryProvider's renovate repository, whatever class is
 * requested; callers must ask for RenovateViewModel.
 */
package cn.velteto.housekeeper.ui.task.renovate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

class RenovateViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RenovateViewModel(RepositoryProvider.renovateRepository) as T
    }

}
