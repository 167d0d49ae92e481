/*
 * Supplies the fragment with an AddThingsApplyViewModel backed by a remote data source built on
 * HttpManager.instance.
 */
package cn.velteto.housekeeper.ui.task.things.apply.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.things.ThingsRemoteDataSource
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds AddThingsApplyViewModel, so the cast holds only when
     * that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AddThingsApplyViewModel(
                    ThingsRemoteDataSource(HttpManager.instance)
            ) as T

}
