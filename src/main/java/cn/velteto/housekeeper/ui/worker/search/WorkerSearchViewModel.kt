/*
 * Holds the search inputs and results for the worker search screen. search sends keyword,
 * nameFilter and the selected provider's id to the repository and replaces workers. selectWorker
 * and requestFilter only emit events for the fragment to act on.
 */
package cn.velteto.housekeeper.ui.worker.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class WorkerSearchViewModel(private val repository: app.core.housekeeper.HousekeeperRepository)
    : cn.velteto.housekeeper.ui.BaseViewModel() {
    var selectedProvider: cn.velteto.housekeeper.data.model.ProviderModel? = null
    var selectedPosition: Int = 0

    val providersData = MutableLiveData<List<cn.velteto.housekeeper.data.model.ProviderModel>>()

    private val workersData = MutableLiveData<List<cn.velteto.housekeeper.data.model.WorkerInfoModel>>().apply {
        // The createFake entry stays first in workers, both here and after each search, with
        // results appended after it.
        value = listOf(cn.velteto.housekeeper.data.model.WorkerInfoModel.createFake())
    }
    val workers: LiveData<List<cn.velteto.housekeeper.data.model.WorkerInfoModel>>
        get() = workersData

    val providerSwitchEnabled = Transformations.map(providersData, ProviderSwitchFunction)

    private val filterEventData = MutableLiveData<app.res.Event<Boolean>>()
    val filterEvent: LiveData<app.res.Event<Boolean>>
        get() = filterEventData

    private val workerSelectData = MutableLiveData<app.res.Event<cn.velteto.housekeeper.data.model.WorkerInfoModel>>()
    val workerSelect: LiveData<app.res.Event<cn.velteto.housekeeper.data.model.WorkerInfoModel>>
        get() = workerSelectData

    var nameFilter = MutableLiveData<String>()
    var keyword = MutableLiveData<String>()

    fun selectWorker(item: cn.velteto.housekeeper.data.model.WorkerInfoModel) {
        workerSelectData.value = app.res.Event(item)
    }

    fun search() {
        doRequestWithLoading({
            // Values are read at call time and may be null; with no selected provider a null id is
            // sent.
            repository.getWorkersInfo(keyword.value, nameFilter.value, selectedProvider?.id)
        }, {
            workersData.value = mutableListOf(cn.velteto.housekeeper.data.model.WorkerInfoModel.createFake()).also { list ->
                it?.let(list::addAll)
            }
        })
    }

    fun requestFilter() {
        filterEventData.value = app.res.Event(true)
    }
}
