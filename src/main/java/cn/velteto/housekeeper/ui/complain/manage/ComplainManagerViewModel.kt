/*
 * Holds the state of the complaint management screen as LiveData: punishment, housekeeper and city
 * lists, plus Event wrappers for submit, reset and punishment selection. loadInitialData fetches
 * housekeepers and then either takes the city from the stored profile or fetches the city list so
 * one can be chosen. search sends type, the current searchKeyword value and city in one
 * complaint-list request and publishes the result to punishments. The housekeeper and city loads
 * skip their request while their list already holds entries, so repeated calls do not refetch.
 */
package cn.velteto.housekeeper.ui.complain.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import ui.complain.manage.ComplainManageRepository
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.ui.BaseViewModel

class ComplainManagerViewModel(
    private val repository: ComplainManageRepository
) : BaseViewModel() {

    private val _punishments = MutableLiveData<List<PunishModel>>()
    val punishments: LiveData<List<PunishModel>>
        get() = _punishments

    private val _housekeepers = MutableLiveData<List<LeaveHousekeeper>>()
    val housekeepers: LiveData<List<LeaveHousekeeper>>
        get() = _housekeepers

    private val _resetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>>
        get() = _resetEvent

    private val _submitEvent = MutableLiveData<Event<Unit>>()
    val submitEvent: LiveData<Event<Unit>>
        get() = _submitEvent

    private val _selectedPunish = MutableLiveData<Event<PunishModel>>()
    val selectedPunish: LiveData<Event<PunishModel>>
        get() = _selectedPunish

    private val _cities = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>>
        get() = _cities

    private val _keyword = MutableLiveData<String>()
    val keyword: MutableLiveData<String>
        get() = _keyword

    /**
     * search reads this value when it runs, so it is null if the keyword was never set.
     */
    var searchKeyword = MutableLiveData<String>()
    var type: String? = null
    var city: String? = null
    var pageIndex: Int = 0


    fun loadHousekeepers() {
        // The check is null-or-empty, so a request that returned an empty list leaves it empty and
        // the next call requests again.
        if (_housekeepers.value.isNullOrEmpty()) {
            doRequestWithLoading(
                request = {
                    repository.getHousekeeperList()
                },
                onSuccess = {
                    _housekeepers.value = it
                }
            )
        }
    }

    fun selectPunish(item: PunishModel) {
        _selectedPunish.value = Event(item)
    }


    fun submit() {
        _submitEvent.value = Event(Unit)
    }

    fun reset() {
        _resetEvent.value = Event(Unit)
    }

    fun search() {
        // Each call requests again, with no cache, and replaces the whole punishment list with the
        // result.
        doRequestWithLoading(
            { repository.getComplaintList(type, searchKeyword.value, city) },
            { _punishments.value = it }
        )
    }

    fun loadInitialData() {
        loadHousekeepers()
        val customerCity = TokenStorage.profile?.city
        // A profile city, when present, becomes the filter directly and the city list is never
        // fetched. With no profile, or a null or empty city, the list is loaded instead.
        if (customerCity.isNullOrEmpty()) {
            loadCities()
        } else {
            city = customerCity
        }
    }

    fun loadCities() {
        if (_cities.value.isNullOrEmpty()) {
            doRequestWithLoading(
                request = {
                    repository.getCityList()
                },
                onSuccess = {
                    _cities.value = it
                }
            )
        }
    }

}
