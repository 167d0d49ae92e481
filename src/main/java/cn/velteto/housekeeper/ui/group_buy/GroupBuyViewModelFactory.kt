package cn.velteto.housekeeper.ui.group_buy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

/**
 * ViewModel provider factory to instantiate GroupBuyViewModel.
 * Required given GroupBuyViewModel has a non-empty constructor
 */
class GroupBuyViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so every request returns a new GroupBuyViewModel built on the
     * upload repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return GroupBuyViewModel(
                RepositoryProvider.groupBuyRepository
        ) as T
    }
}
