/*
 * Builds CustomerTagViewModel with RepositoryProvider's customerTagRepository and casts it to the
 * requested class.
 */
package cn.velteto.housekeeper.ui.customer_tag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider

class CustomerTagViewModelFactory : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CustomerTagViewModel(RepositoryProvider.customerTagRepository) as T
    }
}
