/*
 * Builds HealthCodeViewModel by wrapping the HttpManager instance in a HealthCodeRepository,
 * returning it cast to T whatever class is requested.
 */
package cn.velteto.housekeeper.ui.dialog.health_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager

class HealthCodeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = HttpManager.instance
        val repository = HealthCodeRepository(service)

        return HealthCodeViewModel(repository) as T
    }
}
