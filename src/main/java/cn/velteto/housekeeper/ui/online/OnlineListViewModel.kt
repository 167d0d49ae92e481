/*
 * Merges the list of worker names with the location records fetched for the logged-in provider,
 * giving one row per name with the newest first. workerNames must be set before loadData is
 * called. Taps on rows with data are wrapped in Event for the fragment.
 */
package cn.velteto.housekeeper.ui.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.online.AuntsLocationRepository
import app.res.Event
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.OnlineModel
import cn.velteto.housekeeper.ui.BaseViewModel

class OnlineListViewModel(
    private val repository: AuntsLocationRepository
) : BaseViewModel() {

    var workerNames: List<String>? = null

    private val mutableOnlineList = MutableLiveData<List<OnlineModel>>()
    val onlineList: LiveData<List<OnlineModel>> = mutableOnlineList

    private val mutableSelected = MutableLiveData<Event<OnlineModel>>()
    val selected: LiveData<Event<OnlineModel>> = mutableSelected

    /**
     * A row with no userName had no matching location record, so a toast is shown instead of a
     * selection.
     */
    fun onItemSelected(item: OnlineModel) {
        if (item.userName == null) {
            showToast("无数据")
        } else {
            mutableSelected.value = Event(item)
        }
    }

    fun loadData() {
        doRequestWithLoading({
            repository.getAuntsLocation3(TokenStorage.profile!!.providerid.toString())
        }, { list ->
            val result = workerNames?.map { workerName ->
                val onlineModel = OnlineModel(workerName, null, null)
                // When several records share a name, the last match wins, because each match
                // overwrites both fields.
                list?.forEach {
                    if (it.name == workerName) {
                        onlineModel.lastTime = it.dateUpdated ?: it.dateCreated
                        onlineModel.userName = it.username
                    }
                }
                onlineModel
            }?.sortedWith(Comparator { o1, o2 -> //由近到远
                compareValues(o2.lastTime, o1.lastTime)
            })
            // compareValues ranks null below any value, so with the arguments swapped, rows
            // without a lastTime sort to the end. A null workerNames leaves the posted list null.
            mutableOnlineList.value = result
        })
    }
}
