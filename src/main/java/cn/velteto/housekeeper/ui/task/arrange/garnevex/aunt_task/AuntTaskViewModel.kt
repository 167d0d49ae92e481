/*
 * Loads the daily tasks of one aunt for one date into list, which AuntTaskFragment's adapter
 * shows.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter.HousekeeperApi
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.ui.BaseViewModel

class AuntTaskViewModel(
    private val repository: HousekeeperApi
) : BaseViewModel() {
    private val listLiveData = MutableLiveData<List<Task>>()
    val list: LiveData<List<Task>> = listLiveData

    fun start(date: String?, id: String?) {
        // Returns without a request, and leaves list as it was, when the date, the aunt id or the
        // provider id is null.
        if(date == null || TokenStorage.profile?.providerid == null || id == null) return
        doRequest({
            repository.getDailyTasksById(date, TokenStorage.profile!!.providerid.toString(), id)
        }, {
            listLiveData.value = it
        })
    }
}
