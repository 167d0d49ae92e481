/*
 * Backs a screen that lists an activity's customers: it loads the city and status code lists,
 * holds the filter choices, and fetches customers page by page through the repository. loadMore
 * reads the filter inputs (name, phone, code, yes/no, status, city) when it builds each request,
 * so they must be set before refresh or loadMore is called. pageNumber is the shared cursor:
 * refresh resets it to 1, and each handled page response moves it forward. Item actions such as
 * detail, appointment, claim and id selection are published as Event values for the screen to
 * observe.
 */
package cn.velteto.housekeeper.ui.task.act

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.ui.task.act.customer.ActCustomerDataSource

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.FetchCustomerParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ActCustomerViewModel(private val repository: ActCustomerDataSource) : BaseViewModel() {

    companion object {
        /**
         * Number of customers requested per page in loadMore.
         */
        private const val pageSize = 50
    }

    /**
     * Index 0 is a placeholder, which selectYesNo treats as no filter; loadMore maps index 1 to
     * "Y" and index 2 to "N".
     */
    val yesNoOptions = listOf("请选择", "是", "否")
    private val mutableCities = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>> = mutableCities

    private val mutableUserStatuses = MutableLiveData<List<CommonCode>>()
    val userStatuses: LiveData<List<CommonCode>> = mutableUserStatuses

    private val mutableCustomers = MutableLiveData<List<ActCustomer>>()
    val customers: LiveData<List<ActCustomer>> = mutableCustomers

    private val mutableHasNextPage = MutableLiveData<Boolean>()
    val hasNextPage: LiveData<Boolean> = mutableHasNextPage

    private val mutableCustomerDetail = MutableLiveData<Event<ActCustomer>>()
    val customerDetailEvent: LiveData<Event<ActCustomer>> = mutableCustomerDetail

    private val mutableSelectedStatus = MutableLiveData<CommonCode?>()
    val selectedStatus: LiveData<CommonCode?> = mutableSelectedStatus

    private val mutableAppointmentEvent = MutableLiveData<Event<String>>()
    val appointmentEvent: LiveData<Event<String>> = mutableAppointmentEvent

    private val mutableCustomerIdEvent = MutableLiveData<Event<String>>()
    val customerIdEvent: LiveData<Event<String>> = mutableCustomerIdEvent

    private val mutableCustomerItem = MutableLiveData<Event<ActCustomer>>()
    val customerItemEvent: LiveData<Event<ActCustomer>> = mutableCustomerItem

    private var cityCode: String? = null
    var cityIndex = 0
        private set
    var districtCode: String? = null
        private set
    var mutableName = MutableLiveData<String?>()
    var mutablePhone = MutableLiveData<String?>()
    var mutableCode = MutableLiveData<String?>()
    var mutableYesNoFilter = MutableLiveData<String?>()
    /**
     * Page to request next; it starts at 1, and only refresh sets it back to 1.
     */
    var pageNumber = 1

    fun loadCities() {
        doRequestWithLoading({
            repository.getCommonCodeValue(CommonCodeType.SITE_CITY.name)
        }) {
            mutableCities.value = it
        }
    }

    fun loadUserStatuses() {
        doRequest({
            repository.getCommonCodeValue(CommonCodeType.CRM_TAG_CODE.name)
        }) {
            // A placeholder goes first so that index 0 of the status list lines up with
            // selectStatus treating 0 as no filter; on null data the list holds only the
            // placeholder.
            val options = mutableListOf(CommonCode("-1", "请选择", null, "请选择"))
            it?.let { data ->
                options.addAll(data)
            }
            mutableUserStatuses.value = options
        }
    }

    fun emitCustomerId(item: ActCustomer) {
        mutableCustomerIdEvent.value = Event(item.customerId!!)
    }

    fun selectCity(idx: Int) {
        cityIndex = idx
        // Keeps the chosen city's code for later requests; it becomes null if the city list has
        // not been loaded.
        cityCode = cities.value?.get(idx)?.codeValue
    }

    fun selectStatus(idx: Int) {
        if (idx == 0) {
            mutableSelectedStatus.value = null
        } else {
            // Indexes into userStatuses, whose element 0 is the placeholder added in
            // loadUserStatuses.
            mutableSelectedStatus.value = userStatuses.value?.get(idx)
        }
    }

    fun selectYesNo(idx: Int) {
        if (idx == 0) {
            mutableYesNoFilter.value = null
        } else {
            mutableYesNoFilter.value = yesNoOptions[idx]
        }
    }

    fun openAppointment(item: ActCustomer) {
        val appointmentId = item.appointmentId

        // Without an appointment id no event is sent; the user sees a toast instead.
        if (appointmentId != null) {
            mutableAppointmentEvent.value = Event(appointmentId)
        } else {
            showToast("预约信息错误")
        }
    }

    fun emitCustomerItem(item: ActCustomer) {
        mutableCustomerItem.value = Event(item)
    }

    fun claimCustomer(item: ActCustomer) {
        val param = FetchCustomerParam(item.activityId, item.customerId, item.id)

        doRequestWithLoading({
            repository.fetchCustomer(param)
        }) {
            showToast("认领成功")
            // The list is rebuilt from copies, so the claimed entry is changed on a copy and
            // LiveData receives a new list object rather than the old one mutated in place.
            val newCustomers = mutableListOf<ActCustomer>()
            mutableCustomers.value!!.forEach {
                newCustomers.add(it.copy())
            }
            newCustomers.forEach {
                if (item.id == it.id) {
                    // The entry whose id matches is marked as claimed by the current profile's
                    // user.
                    it.promotorUserId = TokenStorage.profile?.userid.toString()
                    it.promotorName = TokenStorage.profile?.name.toString()
                }
            }
            mutableCustomers.value = newCustomers
        }
    }

    fun refresh() {
        pageNumber = 1
        loadMore()
    }

    fun initData() {
        // 检查是否已初始化
        val lastUserStatuses = mutableUserStatuses.value
        // A non-empty status list means initData has already run, so repeated calls return here
        // and do nothing more.
        if (!lastUserStatuses.isNullOrEmpty()) return

        loadUserStatuses()
        // 加载城市
        if (TokenStorage.profile?.city.isNullOrEmpty()) {
            loadCities()
        } else {
            cityCode = TokenStorage.profile?.city
        }
    }

    fun emitCustomerDetail(item: ActCustomer) {
        mutableCustomerDetail.value = Event(item)
    }

    fun loadMore() {
        // The boolean first argument is true only for the first page.
        doRequestOptionalLoading(pageNumber == 1, {
            // Maps the yes/no choice to the claimed flag: "是" gives "Y", "否" gives "N", and the
            // placeholder or null gives no filter.
            val isActive = if (mutableYesNoFilter.value == yesNoOptions[1]) {
                "Y"
            } else if (mutableYesNoFilter.value == yesNoOptions[2]) {
                "N"
            } else {
                null
            }

            val param = ActCustomerParam(
                address = mutableCode.value,
                name = mutableName.value,
                city = cityCode,
                area = districtCode,
                page = pageNumber,
                pageSize = pageSize,
                phone = mutablePhone.value,
                tagCode = selectedStatus.value?.code,
                claimedOrNot = isActive
            )
            repository.getActCustomers(param)
        }) {

            // A null response leaves the list and the page number unchanged, so the next call asks
            // for the same page.
            it ?: return@doRequestOptionalLoading

            // Page 1 replaces the list and later pages append to it. For example, refresh requests
            // page 1 and sets pageNumber to 2, then the next loadMore fetches page 2 and adds its
            // items to the end.
            if (pageNumber == 1) {
                mutableCustomers.value = it.list!!
            } else {
                val newContent = mutableListOf<ActCustomer>()
                newContent.addAll(mutableCustomers.value!!)
                it.list?.let { data ->
                    newContent.addAll(data)
                }
                mutableCustomers.value = newContent
            }

            // The cursor only moves forward here, after a non-null response has been handled.
            pageNumber += 1

            mutableHasNextPage.value = it.hasNextPage
        }
    }
}
