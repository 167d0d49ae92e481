/*
 * Keeps the selected date and city for a statistics board and asks the repository for charts once
 * a date is set. The city comes from the stored profile when it has one. Otherwise the city list
 * is fetched and the user's pick from it sets the city. Each date or city change reloads the
 * charts.
 */
package cn.velteto.housekeeper.ui.task.today_board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import statistics.data.StatisticsRepository

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.ChartInfoModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.ui.BaseViewModel

class TodayBoardViewModel(private val repository: StatisticsRepository) : BaseViewModel() {
    /**
     * Stays null until a date is applied, and loadCharts does nothing while it is null or empty.
     */
    private var date: String? = null
    /**
     * An empty string stands for no chosen city and is passed to the repository as it is.
     */
    private var city: String = ""

    private val mutableCities = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>> = mutableCities

    private val mutableCharts = MutableLiveData<List<ChartInfoModel>>()
    val charts: LiveData<List<ChartInfoModel>> = mutableCharts

    fun selectDate(date: String) {
        this.date = date
        loadCharts()
    }

    fun applyDateWithProfileCity(date: String) {
        this.date = date
        val cityFromProfile = TokenStorage.profile?.city

        // With no profile city, only the city list is requested here, so charts wait until
        // selectCity or selectDate runs.
        if (cityFromProfile.isNullOrEmpty()) {
            loadCities()
        } else {
            city = TokenStorage.profile?.city!!
            loadCharts()
        }
    }

    fun loadCharts() {
        if (date.isNullOrEmpty()) return
        doRequestWithLoading({ repository.getStatisticsCharts(date!!, city) }) {
            mutableCharts.value = it
        }
    }

    fun loadCities() {
        doRequestWithLoading(repository::getSiteCities) {
            mutableCities.value = it
        }
    }

    fun selectCity(position: Int) {
        // A missing list or a null codeValue leaves the city empty rather than keeping the
        // previous one.
        city = cities.value?.get(position)?.codeValue ?: ""
        loadCharts()
    }
}
