/*
 * Builds the search view model with a repository over the shared HttpManager instance.
 */
package cn.velteto.housekeeper.ui.appointment.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.appoint.repository.AppointRepository

import cn.velteto.housekeeper.data.retrofit.HttpManager

@Suppress("UNCHECKED_CAST")
class ViewModelFactory: ViewModelProvider.Factory {

    /**
     * Ignores modelClass, so it is only valid when AppointSearchUserViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppointSearchUserViewModel(
            AppointRepository(HttpManager.instance)
        ) as T
    }
}
