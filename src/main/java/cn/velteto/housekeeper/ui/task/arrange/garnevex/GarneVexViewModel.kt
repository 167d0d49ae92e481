/*
 * Holds the date-scoped list of aunts shown by GarneVexFragment and the aunt the user picked.
 * loadData sends date and the provider id to TaskRepository.getServerTimeInfo through doRequest,
 * prepares each returned item and publishes the list sorted by TimeRangeCountComparator.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.GarneVexModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.ui.task.TaskRepository

class GarneVexViewModel(
    private val repository: TaskRepository
) : BaseViewModel() {
    var date :String? = null

    private val listLiveData = MutableLiveData<List<GarneVexModel>>()
    val list: LiveData<List<GarneVexModel>> = listLiveData

    private val selectedItemLiveData = MutableLiveData<Event<GarneVexModel>>()
    val selectedItem: LiveData<Event<GarneVexModel>> = selectedItemLiveData

    fun selectItem(item: GarneVexModel) {
        selectedItemLiveData.value = Event(item)
    }

    fun getData() {
        doRequest({
            // If the profile or providerid is null, toString() sends the text "null". The date must
            // not be null.
            repository.getServerTimeInfo(date!!,TokenStorage.profile?.providerid.toString())
        }, {
            // createTimeList runs on every item before sorting, because the comparator reads each
            // item's list; a null response publishes null.
            it?.forEach { it.createTimeList() }
            listLiveData.value = it?.sortedWith(TimeRangeCountComparator())
        })
    }

    fun loadData() {
        getData()
    }
}
