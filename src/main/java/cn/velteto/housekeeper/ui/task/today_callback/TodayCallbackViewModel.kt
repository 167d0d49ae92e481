/*
 * Backs the screen that lists one day's callback records for a city, with local filtering and
 * complaint handling. Either initialize or setSelectedDate stores the date. Each load clears the
 * filter, fetches that day's records and publishes them. It then starts two parallel requests
 * whose results tag the loaded records in place and fire the refresh event. Screens read the
 * visible list through getFilteredCallbacks. Filter changes and tag updates raise refresh without
 * replacing the callbacks list.
 */
package cn.velteto.housekeeper.ui.task.today_callback

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.res.Event
import task.todaycallback.TodayCallbackRepository
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CallbackModel
import cn.velteto.housekeeper.data.model.ChoosedHouseKeeper
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.TodayCallbackFilterModel
import cn.velteto.housekeeper.data.model.TodayCallbackModel
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

class TodayCallbackViewModel(private val repository: TodayCallbackRepository) : BaseViewModel() {
    /**
     * Stays null until initialize or setSelectedDate runs. Every load dereferences it with !!, so
     * reload before then throws.
     */
    private var selectedDate: String? = null


    private val mutableCities = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>> = mutableCities
    //当前选中的城市
    private var city = ""


    private val mutableCallbacks = MutableLiveData<List<TodayCallbackModel>>()
    val callbacks: LiveData<List<TodayCallbackModel>> = mutableCallbacks

    //服务类型标题（去重）
    val serviceTypeTitles: LiveData<ArrayList<String>> = Transformations.map(callbacks, ServiceTypeTitleMapper)

    //当前选择的回访记录
    private val mutableCallbackId = MutableLiveData<Event<String>>()
    val callbackId: LiveData<Event<String>> = mutableCallbackId


    private val mutableFilter = MutableLiveData<TodayCallbackFilterModel>()
    val filter: LiveData<TodayCallbackFilterModel> = mutableFilter

    private val mutableComplain = MutableLiveData<Event<ComplainModel>>()
    val complain: LiveData<Event<ComplainModel>> = mutableComplain

    private val mutableRefresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = mutableRefresh

    /**
     * 获取城市列表
     */
    fun loadCities() {
        // On success only the city list is published. City stays empty until selectCity picks one
        // and triggers the load.
        doRequestWithLoading({ repository.getSiteCities() }) { cities ->
            mutableCities.value = cities
        }
    }

    /**
     * 获取指定日期的回访
     */
    fun loadTargetDayCallbacks() {
        // The filter is reset first, so a newly loaded day always starts unfiltered. No refresh
        // event is sent here.
        clearFilter()

        doRequestWithLoading({
            // City may be empty when neither the profile nor the user has supplied one.
            repository.getTodayCallbacks(selectedDate!!, city)
        }) { callbacks ->
            mutableCallbacks.value = callbacks

            //还要重新查询回访提醒
            launchCallbackAndCustomerType()
        }
    }


    /**
     * 返回经本地筛选后的回访
     */
    fun getFilteredCallbacks(): List<TodayCallbackModel> {
        // With no filter set, the raw list is returned. Before any load, an empty list is
        // returned.
        return filter.value?.doFilter(mutableCallbacks.value ?: ArrayList())
                ?: mutableCallbacks.value ?: ArrayList()
    }


    /**
     * 选中回访记录
     */
    fun selectCallback(callback: TodayCallbackModel) {
        // Throws if the record has no id.
        mutableCallbackId.value = Event(callback.id!!)
    }

    fun setSelectedDate(date: String) {
        selectedDate = date
        loadTargetDayCallbacks()
    }

    /**
     * 选择城市时
     */
    fun selectCity(position: Int) {
        // Falls back to an empty city when the list isn't loaded or the entry has no code value.
        // Either way the day is reloaded.
        city = cities.value?.get(position)?.codeValue ?: ""
        loadTargetDayCallbacks()
    }

    /**
     * 为投诉选择家政人员
     */
    fun chooseHousekeepers(complain: ComplainModel, keepers: List<TodayCallbackModel.Housekeeper>?) {
        val choosedKeepers = ArrayList<ChoosedHouseKeeper>()
        keepers?.forEach { keeper ->
            val isChoosed = complain.housekeeperIds?.contains(keeper.id) ?: false
            choosedKeepers.add(ChoosedHouseKeeper(housekeeperName = keeper.name, housekeeperId = keeper.id,
                    checked = isChoosed))
        }
        // The passed complaint is changed in place before it is published.
        complain.choosedHouseKeepers = choosedKeepers
        mutableComplain.value = Event(complain)
    }

    fun reload() {
        loadTargetDayCallbacks()
    }

    /**
     * 应用筛选
     */
    fun applyFilter(filter: TodayCallbackFilterModel) {
        mutableFilter.value = filter
        // Only the filter changes. The refresh event tells observers to re-read
        // getFilteredCallbacks.
        mutableRefresh.value = Event(Unit)
    }

    /**
     * 初始化
     */
    fun initialize(date: String) {
        // Runs once per instance, so a later date passed here is ignored; setSelectedDate changes
        // the date instead.
        if (selectedDate == null) {
            selectedDate = date

            if (city == "") {
                // With a city in the profile, that day loads at once. Otherwise the user must
                // choose from the city list first.
                if (TokenStorage.profile?.city.isNullOrEmpty())
                    loadCities()
                else {
                    city = TokenStorage.profile?.city ?: ""
                    loadTargetDayCallbacks()
                }
            }
        }
    }

    fun resetFilter() {
        // Same reset as clearFilter, but it also signals a redraw.
        mutableFilter.value = TodayCallbackFilterModel()
        mutableRefresh.value = Event(Unit)
    }

    /**
     * 清空筛选
     */
    fun clearFilter() {
        mutableFilter.value = TodayCallbackFilterModel()
    }


    private object ServiceTypeTitleMapper : Function<List<TodayCallbackModel>, ArrayList<String>> {
        override fun apply(input: List<TodayCallbackModel>): ArrayList<String> {
            val titles = ArrayList<String>()
            // Null titles become an empty string, and first-seen order is kept, e.g. ["A", null,
            // "A", "B"] gives ["A", "", "B"].
            titles.addAll(input.map { it.serviceTypeTitle ?: "" }.distinct())
            return titles
        }

    }


    /**
     * 同时加载回访提醒和客户类型信息，更新回访记录的标记
     */
    private fun launchCallbackAndCustomerType() {
        viewModelScope.launch {
            // Without a profile or provider id, no tags are fetched and no refresh is sent.
            val profile = TokenStorage.profile ?: return@launch
            val spId = profile.providerid?.toString() ?: return@launch

            //获取回访提醒
            val callbackDeferred = doInAsync { repository.getCallbackFilterType(spId) }

            //获取客户信息
            val customerDeferred = doInAsync { repository.getCustomerFilterType(selectedDate!!, spId) }


            // Both requests are started before either is awaited, so they run concurrently.
            val callbackModel = callbackDeferred.await()
            val customerModel = customerDeferred.await()
            // Tagging goes ahead if either request succeeded. A null data list from the other is
            // skipped by the safe calls below.
            if (callbackModel.isSuccessful() || customerModel.isSuccessful()) {

                //遍历回访记录,更新第一次回访、固定客户、单次客户的标记
                callbacks.value?.forEach { callback ->

                    //需要回访的id
                    val shouldCallbackIds = callbackModel.data as List<CallbackModel>?
                    shouldCallbackIds?.forEach {
                        // A match by id marks the record for a callback and copies the server's
                        // reminder text.
                        if (it.id == callback.id) {
                            callback.shouldCallback = true
                            callback.remindMsg = it.remindMsg
                        }
                    }

                    //客户信息
                    val customerInfo = customerModel.data as CustomerTypeModel?
                    if (customerInfo != null) {
                        // The set is created lazily and reused, so reloading tags adds no
                        // duplicate labels.
                        if (callback.customerType == null)
                            callback.customerType = HashSet()

                        // This runs after the reminder pass, so for first appointments the fixed
                        // text replaces any server reminder.
                        customerInfo.firstAppointment?.forEach {
                            if (it == callback.id) {
                                callback.shouldCallback = true
                                callback.remindMsg = "新客户，需现场回访"
                                callback.customerType?.add("新客户")
                            }
                        }

                        customerInfo.homeCleanCard?.forEach {
                            if (it == callback.id) {
                                callback.customerType?.add("固定客户")
                            }
                        }

                        customerInfo.homeClean?.forEach {
                            if (it == callback.id) {
                                callback.customerType?.add("单次客户")
                            }
                        }


                    }
                }

                // Records were changed in place rather than re-set on the LiveData, so this event
                // is what prompts the list to redraw.
                mutableRefresh.value = Event(Unit)
            }
        }
    }
}
