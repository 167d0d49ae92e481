/*
 * ViewModel that holds a site list, the chosen site's service types and a per-date service time
 * list as LiveData. getData loads sites and picks the first, getServiceTypes loads types for a
 * site id and picks the first, and getServiceTimeList uses the selected type, site, date and days
 * to fetch and cache a ServiceTimeModel. saveServiceTime reads category, site and site type from
 * that cached model, so a list must have loaded before saving. The save, reset and update events
 * fire only through their emit methods.
 */
package cn.velteto.housekeeper.ui.task.service_time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.velteto.housekeeper.data.model.ServiceTimeInDate
import cn.velteto.housekeeper.data.model.ServiceTimeModel
import cn.velteto.housekeeper.data.model.ServiceType
import cn.velteto.housekeeper.data.model.SiteInfo
import cn.velteto.housekeeper.ui.BaseViewModel

import app.res.Event
import app.servicetime.ServiceTimeApi
import app.util.DateUtils
import app.util.GlobalIdling

import kotlinx.coroutines.launch

class ServiceTimeManageViewModel(private val repository: ServiceTimeApi) : BaseViewModel() {

    private val mutableSiteInfos = MutableLiveData<List<SiteInfo>>()
    val siteInfos: LiveData<List<SiteInfo>>
        get() = mutableSiteInfos

    private val mutableSelectedSite = MutableLiveData<SiteInfo>()
    val selectedSite: LiveData<SiteInfo>
        get() = mutableSelectedSite

    private val mutableUpdateResult = MutableLiveData<Event<Unit>>()
    val updateResult: LiveData<Event<Unit>>
        get() = mutableUpdateResult

    private val mutableServiceTypes = MutableLiveData<List<ServiceType>>()
    val serviceTypes: LiveData<List<ServiceType>>
        get() = mutableServiceTypes

    private val mutableSelectedServiceType = MutableLiveData<ServiceType>()
    val selectedServiceType: LiveData<ServiceType>
        get() = mutableSelectedServiceType

    private val mutableResetResult = MutableLiveData<Event<Unit>>()
    val resetResult: LiveData<Event<Unit>>
        get() = mutableResetResult

    /**
     * Starts as today's date, built by formatting the current epoch millis as "yyyy-MM-dd".
     */
    var date = MutableLiveData(DateUtils.formatMillis(System.currentTimeMillis().toString(), "yyyy-MM-dd"))

    private val mutableSaveResult = MutableLiveData<Event<Unit>>()
    val saveResult: LiveData<Event<Unit>>
        get() = mutableSaveResult


    /**
     * If the returned list is null or empty, the site list is set but the previous selected site
     * is kept.
     */
    fun getData() {
        doRequest({ repository.getSiteInfo() }) {
            mutableSiteInfos.value = it
            if (!it.isNullOrEmpty()) {
                mutableSelectedSite.value = it[0]
            }
        }
    }

    /**
     * Number of days to query, kept as a string and passed through unchanged.
     */
    var days = MutableLiveData("20")

    private val mutableServiceTimeInDates = MutableLiveData<List<ServiceTimeInDate>?>()
    val serviceTimeInDates: LiveData<List<ServiceTimeInDate>?>
        get() = mutableServiceTimeInDates
    /**
     * Last model returned by getServiceTimeList; it stays null until one comes back, and
     * saveServiceTime does nothing while it is null.
     */
    private var serviceTimeModel: ServiceTimeModel? = null

    fun getServiceTimeList() {
        // Selected service type with its calendarGroup, date, days, and selected site with its
        // name and type must all be non-null before this is called, because each is
        // force-unwrapped.
        doRequestDealConditions(
            {
                repository.getServiceTimeList(
                    selectedServiceType.value!!.calendarGroup!!,
                    date.value!!,
                    selectedSite.value!!.name!!,
                    days.value!!,
                    selectedSite.value!!.type!!
                )
            },
            {
                serviceTimeModel = it
                // The selected site's type is written onto the model so a later save sends it as
                // the site type.
                it?.siteType = selectedSite.value!!.type!!
                // Each dateTimeMap entry becomes one ServiceTimeInDate, sorted by its date key; a
                // null model or map gives a null list.
                mutableServiceTimeInDates.value =
                    it?.dateTimeMap?.map { map ->
                        ServiceTimeInDate(map.key, map.value)
                    }?.sortedBy { t ->
                        t.date
                    }
            },
            {
                // Both failure paths show a message and clear the list so stale times are not
                // displayed.
                showToast(it)
                mutableServiceTimeInDates.value = null
            },
            {
                showToast(it.message ?: "")
                mutableServiceTimeInDates.value = null
            }
        )
    }

    fun saveServiceTime(date: String?, times: String?, week: String?) {
        // Silently returns when no list has been loaded yet.
        if (serviceTimeModel == null) return
        doRequestWithLoading(
            {
                // Null date and times are sent as empty strings, while week is passed as it is.
                repository.saveServiceTime(
                    serviceTimeModel!!.category ?: "",
                    date ?: "",
                    serviceTimeModel!!.serviceTimeSite ?: "",
                    serviceTimeModel!!.siteType ?: "",
                    times ?: "",
                    week
                )
            }
        ) {
            // Only a toast is shown here; observers of saveResult are notified only when
            // emitSaveSuccess is called.
            showToast("保存成功")
        }
    }

    fun emitSaveSuccess() {
        mutableSaveResult.value = Event(Unit)
    }

    fun emitResetSuccess() {
        mutableResetResult.value = Event(Unit)
    }

    fun emitUpdateSuccess() {
        mutableUpdateResult.value = Event(Unit)
    }

    fun getServiceTypes(id: String) {
        viewModelScope.launch {
            // Released in the finally block, so the acquire and release stay paired on success,
            // failure and exception.
            GlobalIdling.acquire()
            try {
                val model = repository.getServiceTypeBySiteId(id)
                if (model.isSuccessful()) {
                    mutableServiceTypes.value = model.data
                    if (!model.data.isNullOrEmpty()) {
                        mutableSelectedServiceType.value = model.data!![0]
                    } else {
                        mutableSelectedServiceType.value = null
                    }
                } else {
                    // A certificate failure only calls notifyCertFail, with no toast and no
                    // clearing of data.
                    if (model.isCertFail()) {
                        notifyCertFail()
                    } else {
                        showToast(model.message)
                        clearData()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(e.message ?: "")
                clearData()
            } finally {
                GlobalIdling.release()
            }
        }
    }

    fun selectServiceType(index: Int) {
        serviceTypes.value?.let { list ->
            if (list.size > index) {
                mutableSelectedServiceType.value = list[index]
            }
        }
    }

    fun selectSite(index: Int) {
        siteInfos.value?.let { list ->
            if (list.size > index) {
                mutableSelectedSite.value = list[index]
            }
        }
    }

    /**
     * Site list and selected site are left alone; only data that depends on the site is cleared.
     */
    fun clearData() {
        mutableServiceTypes.value = null
        mutableSelectedServiceType.value = null
        mutableServiceTimeInDates.value = null
    }

}
