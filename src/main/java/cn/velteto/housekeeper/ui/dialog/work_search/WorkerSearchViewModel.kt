/*
 * Backs a dialog for picking the housekeepers assigned to a task. getAunts loads the list, marks
 * the ones already chosen and sets the search text to "", which fills filteredHousekeepers.
 * toggleHousekeeper and the search text then drive what is shown. createTaskHouseKeeper sends the
 * chosen ids and the select-all flag, then reports the chosen names through messages. getAunts
 * must finish before createTaskHouseKeeper, which dereferences taskId and the list with !!.
 */
package cn.velteto.housekeeper.ui.dialog.work_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.res.Event
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.ui.task.TaskRepository
import kotlinx.coroutines.launch

class WorkerSearchViewModel(private val repository: TaskRepository) : BaseViewModel() {

    /**
     * Starts false, is replaced by the server's settled flag on load, and is sent as the string
     * "true" or "false".
     */
    val selectAll = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Each assignment re-runs the name filter; "" matches every name because contains("") is true.
     */
    val searchText = MutableLiveData<String>()

    // raw housekeepers
    private val housekeepers = MutableLiveData<List<HouseKeeper>>()

    // housekeepers after filter by key word
    val filteredHousekeepers: LiveData<List<HouseKeeper>> = Transformations.map(searchText) { temp ->
        housekeepers.value?.filter { it.name!!.contains(temp) }
    }

    private val messageEvent = MutableLiveData<Event<String>>()
    val messages: LiveData<Event<String>> = messageEvent

    /**
     * Must be set before getAunts, since it picks which repository call loads the list.
     */
    var isEditMode: Boolean = false
    private var taskId: String? = null



    /**
     * Returns null until a list has loaded.
     */
    fun getChosenHousekeepers(): List<HouseKeeper>? {
        return housekeepers.value?.filter { it.choosed == true && it.name != null && it.id != null }
    }

    fun toggleHousekeeper(id: String) {
        // we only toggle in filtered list
        filteredHousekeepers.value?.forEach { if (it.id == id) it.choosed = it.choosed != true }
        // filter keeps the same objects, so the flag flip above also changes the raw list;
        // re-assigning the same text re-runs the map so observers get the new flags.
        searchText.value = searchText.value
    }

    fun toggleSelectAll() {
        // A null value counts as false and so becomes true.
        selectAll.value = selectAll.value != true
    }

    fun createTaskHouseKeeper() {
        viewModelScope.launch {
            try {
                // Only an explicit false is skipped, so a null flag counts as chosen; chosen ids
                // "1" and "2" named A and B give ids "1,2" and names "A,B".
                var ids = ""
                var names = ""
                housekeepers.value!!.forEach {
                    if (it.choosed == false) {
                        return@forEach
                    }
                    if (ids != "") {
                        ids += ","
                        names += ","
                    }
                    ids += it.id
                    names += it.name
                }
                val model = repository.createTaskHousekeeper(taskId!!, ids, selectAll.value.toString())
                if (model.isSuccessful()) {
                    // The joined names go out as a one-time event.
                    messageEvent.value = Event(names)
                } else {
                    if (model.isCertFail()) {
                        notifyCertFail()
                    } else {
                        showToast(model.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
        }

    }

    /**
     * load housekeepers data and init the view
     */
    fun getAunts(id: String?) {
        // Stored before the request, so it is kept even if loading fails.
        this.taskId = id
        viewModelScope.launch {
            try {
                val model = if (isEditMode)
                    repository.getArrangeAunts(id) else repository.getServersByAppointId(id!!)
                if (model.isSuccessful()) {
                    // A successful reply without data leaves the list and search text unchanged.
                    if (model.data == null) {
                        return@launch
                    }

                    // update select all and from the latest data of server
                    selectAll.value = (model.data!!.settled == true)

                    // mark those choose as selected from choosed house keeper
                    if (model.data!!.choosedHouseKeepers.isNullOrEmpty()) {
                        // clear all flags
                        model.data!!.houseKeepers?.map { it.choosed = false }
                    } else {
                        // With chosen ids ["2"], the housekeeper with id "2" is flagged and every
                        // other one is cleared.
                        val taskIds = model.data?.choosedHouseKeepers?.map { it.housekeeperId }
                        model.data!!.houseKeepers?.forEach {
                            it.choosed = taskIds?.contains(it.id!!) == true
                        }
                    }

                    // all house keepers
                    housekeepers.value = model.data!!.houseKeepers

                    // reset the search text to show data
                    searchText.value = ""
                }
            } catch (e: Exception) {
                // Failures are logged and reported, and the earlier list and search text stay as they were.
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
        }
    }

    fun getCheckIcon(): Int {
        // The icon follows the current select-all flag, with null shown as unchecked.
        return if (selectAll.value == true) R.drawable.ic_persisi_check else R.drawable.ic_persist_uncheck
    }
}
