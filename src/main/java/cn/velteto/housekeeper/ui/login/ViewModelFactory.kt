/*
 * Builds LoginViewModel with a LoginRepository over the shared HttpManager instance and returns it
 * for every requested class.
 */
package cn.velteto.housekeeper.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.LoginRepository
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = LoginRepository(HttpManager.instance)
        return LoginViewModel(repository) as T
    }
}
