/*
 * Builds HealthCodeManagerViewModel over a repository on HttpManager.instance, whatever class is
 * requested, through an unchecked cast.
 */
package cn.velteto.housekeeper.ui.health_code_manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager

class HealthCodeManagerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HealthCodeManagerViewModel(
            HealthCodeManagerRepository(HttpManager.instance)
        ) as T
    }
}
