/*
 * StatisticsViewModel holds a list of Statistics loaded for a date and turns the screen's item
 * actions (add, edit, delete, view) into observable values. Each action method wraps the item in
 * an Event and sets the matching private MutableLiveData. The getter methods expose only read-only
 * LiveData views of those same objects, so observers cannot push values back. getData runs the
 * repository call inside the base class's loading wrapper and publishes the result to the list
 * LiveData.
 */
package cn.velteto.housekeeper.ui.task.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.statistics.StatisticsApi
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Statistics
import cn.velteto.housekeeper.ui.BaseViewModel

class StatisticsViewModel(private val repository: StatisticsApi) : BaseViewModel() {

    private val addItemEvent = MutableLiveData<Event<Statistics>>()
    private val addItemEventLive: LiveData<Event<Statistics>> = addItemEvent

    private val editItemEvent = MutableLiveData<Event<Statistics>>()
    private val editItemEventLive: LiveData<Event<Statistics>> = editItemEvent

    private val deleteItemEvent = MutableLiveData<Event<Statistics>>()
    private val deleteItemEventLive: LiveData<Event<Statistics>> = deleteItemEvent

    private val viewItemEvent = MutableLiveData<Event<Statistics>>()
    private val viewItemEventLive: LiveData<Event<Statistics>> = viewItemEvent

    private val statisticsData = MutableLiveData<List<Statistics>>()
    private val statisticsLiveData: LiveData<List<Statistics>> = statisticsData

    /**
     * Assigning value is a synchronous LiveData set, so these action methods must be called on the
     * main thread.
     */
    fun addItem(item: Statistics) {
        addItemEvent.value = Event(item)
    }

    fun editItem(item: Statistics) {
        editItemEvent.value = Event(item)
    }

    fun deleteItem(item: Statistics) {
        deleteItemEvent.value = Event(item)
    }

    fun viewItem(item: Statistics) {
        viewItemEvent.value = Event(item)
    }

    fun getDeleteItemEvent(): LiveData<Event<Statistics>> {
        return deleteItemEventLive
    }

    fun getViewItemEvent(): LiveData<Event<Statistics>> {
        return viewItemEventLive
    }

    fun getStatistics(): LiveData<List<Statistics>> {
        return statisticsLiveData
    }

    fun getAddItemEvent(): LiveData<Event<Statistics>>{
        return addItemEventLive
    }

    fun getEditItemEvent(): LiveData<Event<Statistics>>{
        return editItemEventLive
    }

    fun getData(date: String) {
        doRequestWithLoading({
            // If no profile is stored, the safe call yields null, and toString sends the text
            // "null" as the provider id.
            repository.getStatistics(date, TokenStorage.profile?.providerid.toString())
        }) {
            // Each successful load replaces the whole list rather than merging it into the
            // previous one.
            statisticsData.value = it
        }
    }
}
