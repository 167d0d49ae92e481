/*
 * Builds LoginWithCodeViewModel with a LoginWithCodeRepository over the shared HttpManager
 * instance, for every requested class.
 */
package cn.velteto.housekeeper.ui.login.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = LoginWithCodeRepository(HttpManager.instance)
        return LoginWithCodeViewModel(repository) as T
    }
}
