/*
 * Drives the housekeeper's task screens: it loads one day's tasks, a paged goods list and the
 * provider list, and runs the actions on a selected task (start, end, signature, pick-up, phone
 * lookups, pushes, coupons) through repository calls. Remote calls run either through the
 * inherited doRequest, whose lambda receives the response data, or directly in viewModelScope.
 * Results go out as LiveData, with one-shot signals wrapped in Event. Three pieces of state are
 * shared. calendar holds the selected date that every date-based request formats. currentTask and
 * currentGoods hold the item set by selectTask or selectGoods, and most actions dereference it
 * with !!. tasksLiveData is the single source that filteredTasksLive and districtSet derive from.
 */
package cn.velteto.housekeeper.ui.task

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.BindPhoneParam
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.LoadingState
import cn.velteto.housekeeper.data.model.ManagerPhone
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.data.params.DryCleanOptionParam
import cn.velteto.housekeeper.data.params.EndServiceParam
import cn.velteto.housekeeper.data.params.SendCouponParam
import cn.velteto.housekeeper.data.params.StartTaskParam
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.data.source.UserInfoPreferenceManager
import cn.velteto.housekeeper.utils.Authority
import cn.velteto.housekeeper.utils.lifecycle.LocationProvider
import app.res.Event
import app.filter.TaskFilterViewModel
import app.filter.HousekeeperApi
import app.util.AlarmScheduler
import app.util.DateUtils
import app.util.PermissionChecker
import app.util.SpeechManager
import com.umeng.analytics.MobclickAgent
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * repository serves every remote call. The Application passed to TaskFilterViewModel defaults to
 * the application singleton and is what getApplication returns throughout.
 */
class TaskViewModel(
    val repository: HousekeeperApi,
    context: Application = HouseKeeperApplication.instance
) : TaskFilterViewModel(context) {

    /**
     * Raw task list for the selected date, as returned by getDailyTasks. Any assignment, even of
     * the same or a copied list, re-runs the filter and district mappings while they are observed.
     */
    private val tasksLiveData = MutableLiveData<List<Task>>()
    private val goodsLive = MutableLiveData<List<GoodsModel>>()
    val goodsList: LiveData<List<GoodsModel>> = goodsLive
    /**
     * applyFilters gets a copied list, so filtering never reorders or shrinks the raw list. The
     * tasks inside are the same objects, so edits to one show in both. Transformations.map only
     * computes while observed, so reads of .value elsewhere depend on an active observer.
     */
    val filteredTasksLive: LiveData<List<Task>> = Transformations.map(tasksLiveData) {
        applyFilters(it.toMutableList())
    }
    val districtSet: LiveData<HashSet<String>> = Transformations.map(tasksLiveData, HousekeeperCollector)

    /**
     * Caches permits per menu type. resolveMenu reads it first, and getDynamicMenu fills it from
     * the server.
     */
    val menuRegistry = MenuRegistry()

    private val providerListLive = MutableLiveData<List<ProviderModel>>()
    val providerList2: LiveData<List<ProviderModel>> = providerListLive
    val hasProviders: LiveData<Boolean> = Transformations.map(providerList2, HasProviderSwitch)
    private var providerLive = MutableLiveData<ProviderModel>()
    val currentProviderLive: LiveData<ProviderModel> = providerLive
    val boolTrigger = MutableLiveData<Event<Boolean>>()
    val boolTriggerLive: LiveData<Event<Boolean>> = boolTrigger
    val chartVisible: LiveData<Boolean> = Transformations.map(currentProviderLive, HasTodayChartAuthority)
    /**
     * This is re-evaluated on every provider change, although the check itself does not read the
     * provider. Without the authority the count is forced to "0" so no leftover count from
     * requestUnCheckedOrderCount stays visible. The lambda runs only once observed, after
     * construction, so using unCheckedCount (declared below) here is fine.
     */
    val supervisorTodoAuth: LiveData<Boolean> = Transformations.map(currentProviderLive) {
        val hasAuth: Boolean = PermissionChecker.hasAuthority(Authority.SUPERVISOR_TODO)
        if (!hasAuth){
            unCheckedCount.value = "0"
        }
        return@map hasAuth
    }

    /**
     * Count as a string, written from confirmArrival's data or forced to "0" above.
     */
    private val unCheckedCount = MutableLiveData<String>()
    val unCheckedCountLive: LiveData<String> = unCheckedCount
    val checkTrigger0: LiveData<Boolean> = Transformations.map(unCheckedCountLive, IsNonZeroString)
    /**
     * The number of the most recently loaded goods page.
     */
    private var pageIndex = 0;

    /**
     * Carries the signed page URL produced by searchUrl.
     */
    private val searchUrlEvent = MutableLiveData<Event<String>>()
    val searchUrlEventLive: LiveData<Event<String>> = searchUrlEvent
    val todayLabel = MutableLiveData<String>()
    val todayLabelLive: LiveData<String> = todayLabel

    /**
     * Fired whenever a Task object is changed in place (isPlaying, actual_start_date, ack, status,
     * remindMsg). The list reference does not change in those cases, so observers need this signal
     * to redraw.
     */
    private val needUpdateTrigger = MutableLiveData<Event<Boolean>>()
    val needUpdateTriggerLive: LiveData<Event<Boolean>> = needUpdateTrigger

    /**
     * Takes "data_empty", "data_show" or "net_error", all set by getServiceData.
     */
    private val emptyState = MutableLiveData<String>()
    val emptyStateLive: LiveData<String> = emptyState

    val startNotice = MutableLiveData<Event<Unit>>()
    val startNoticeLive: LiveData<Event<Unit>> = startNotice
    /**
     * checkSignDialogShow emits 2 here for orders that skip the check step.
     */
    val chooseStep = MutableLiveData<Event<Int>>()
    val chooseStepLive: LiveData<Event<Int>> = chooseStep

    /**
     * Receives "<alarm id> <trigger millis>" strings from startCountdownTimer, one per scheduled
     * alarm.
     */
    private val rawStatus = MutableLiveData<Event<String>>()
    val rawStatusLive: LiveData<Event<String>> = rawStatus
    val checkTrigger = MutableLiveData<Event<Boolean>>()
    val checkTriggerLive: LiveData<Event<Boolean>> = checkTrigger

    /**
     * Permit list for the selected task or goods, emitted by resolveMenu when cached or by
     * getDynamicMenu after a fetch.
     */
    private val permitsTrigger = MutableLiveData<Event<List<Permit>>>()

    val permitsTriggerLive: LiveData<Event<List<Permit>>> = permitsTrigger

    private val goodsCount = MutableLiveData<Event<Boolean>>()
    val goodsCountLive: LiveData<Event<Boolean>> = goodsCount

    /**
     * Fires at the end of every getServiceData run, whether it succeeded, failed or threw.
     */
    private val serviceLoaded = MutableLiveData<Event<Boolean>>()
    var serviceLoadedLive: LiveData<Event<Boolean>> = serviceLoaded

    /**
     * 0 after a refresh, 1 when more goods pages may follow, 2 once a short page shows the list is
     * complete.
     */
    private val goodsPageState = MutableLiveData<Event<Int>>()
    var goodsPageStateLive: LiveData<Event<Int>> = goodsPageState

    /**
     * The value can be null when the PHONE authority path reads a task without a phone.
     */
    private val phoneTrigger = MutableLiveData<Event<String?>>()
    val phoneTriggerLive: LiveData<Event<String?>> = phoneTrigger
    private val supervisorPhonesTrigger = MutableLiveData<Event<List<ManagerPhone>>>()
    val supervisorPhonesLive: LiveData<Event<List<ManagerPhone>>> = supervisorPhonesTrigger

    private val complaintsTrigger = MutableLiveData<Event<ArrayList<ComplainModel>>>()
    val complaintsLive: LiveData<Event<ArrayList<ComplainModel>>> = complaintsTrigger

    private val couponTrigger = MutableLiveData<Event<String>>()
    val couponTriggerLive: LiveData<Event<String>> = couponTrigger

    var signUrlTrigger: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()

    /**
     * Opens the current task's detail screen when an Event arrives.
     */
    val showDetailEvent = MutableLiveData<Event<Unit>>()

    /**
     * The task list's last scroll state, one of RecyclerView's SCROLL_STATE_* values.
     */
    var scrollState = 0
        private set

    fun updateScrollState(state: Int) {
        scrollState = state
    }

    /**
     * Starts at SUCCESS so the goods screen shows neither loading nor empty before the first
     * fetch. Only getGoodsData changes it later.
     */
    private val loadingState2 = MutableLiveData<LoadingState>().apply {
        value = LoadingState.SUCCESS
    }
    val loadingFlag: LiveData<Boolean> = Transformations.map(loadingState2, IsLoadingSuccess)
    val emptyHintLive: LiveData<String> = Transformations.map(loadingState2, ErrorMessageMapper)
    /**
     * The selected date. shiftDate and setSelectedDate change it in place, and every date-based
     * request and label reads it through sdf.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set
    /**
     * Filled from DateUtils in onProfileLoaded and compared as yyyy-MM-dd strings in
     * refreshDateLabel.
     */
    private var tomorrowDate: String = ""
    private var yesterdayDate: String = ""
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Taken once at construction. refreshDateLabel, the limit in selectNextDay and the serviceDate
     * placeholder in searchUrl all use it.
     */
    private var today = sdf.format(calendar.time)
    private val playbackManager: SpeechManager
    private val speechListener: SpeechManager.SpeechListener

    /**
     * Registers a listener on the shared SpeechManager instance. A local val is used so the
     * listener is assigned before the property is set; onCleared later detaches it only if it is
     * still this instance's.
     */
    init {
        val playbackManager = SpeechManager.getInstance()
        speechListener = object : SpeechManager.SpeechListener {
            override fun onSpeechEvent(taskId: String, playing: Int) {
                // The loop does not stop at the first match. Every task with that id is updated,
                // and each match fires needUpdateTrigger.
                tasksLiveData.value?.forEach {
                    if (it.id == taskId) {
                        it.isPlaying = playing
                        needUpdateTrigger.value = Event(true)
                    }
                }
            }

        }
        playbackManager.listener = speechListener
        this.playbackManager = playbackManager
    }

    var currentGoods: GoodsModel? = null
        private set
    var currentTask: Task? = null
        private set
    var currentProvider: ProviderModel? = null
    var taskProvider: ProviderModel? = null
    var permitsByType: Map<String, List<Permit>>? = null

    /**
     * The label compares the selected date string with tomorrow, today and yesterday, in that
     * order, and falls back to the date itself. The weekday always comes from the selected date.
     * For example, a selected Monday equal to today gives "今天（周一）".
     */
    fun refreshDateLabel() {
        val selectDate = sdf.format(calendar.time)
        val label = when (selectDate) {
            tomorrowDate -> {
                "明天（" + getWeekdayName() + "）"
            }
            today -> {
                "今天（" + getWeekdayName() + "）"
            }
            yesterdayDate -> {
                "昨天（" + getWeekdayName() + "）"
            }
            else -> {
                selectDate + "（" + getWeekdayName() + "）"
            }
        }
        todayLabel.value = label
    }

    /**
     * The null check on the provider list makes the provider and profile loading happen only on
     * the first call. Later calls still refresh the label and the yesterday/tomorrow strings.
     * shiftDate(0) leaves the date where it is and only rebuilds the label.
     */
    fun onProfileLoaded() {
        val profile = TokenStorage.profile
        MobclickAgent.onProfileSignIn(profile?.username)
        playbackManager.initialize(getApplication<Application>())
        if (providerListLive.value == null) {
            getProviderList()
            updatePermissionsAndMenus()
        }
        shiftDate(0)
        tomorrowDate = DateUtils.tomorrowDate()
        yesterdayDate = DateUtils.yesterdayDate()
    }

    /**
     * Requires currentTask. It sends the pick-up option with the current location string, remark
     * and images, then reloads the day so the task's new state is shown.
     */
    fun dryCleanCollect(remark: String?, imageList: List<String>?) {
        doRequest(
            { repository.submitDryCleanOption("上门取件",DryCleanOptionParam(this.currentTask!!.id,remark, LocationProvider.instance.getLocationStr(),imageList)) }
        ) {
            showToast("已取件")
            getServiceData()
        }
    }

    /**
     * The yyyy-MM-dd strings are fixed width, so comparing them as strings orders them by date.
     * Without CALENDAR_SWITCH and with today selected, 18:30 gives hour 18 < 19, which blocks the
     * move, while at 19:05 it moves to tomorrow. Once tomorrow is selected, selectDate > today
     * blocks any further step.
     */
    fun selectNextDay() {
        val selectDate = sdf.format(calendar.time)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (!PermissionChecker.hasAuthority(Authority.CALENDAR_SWITCH)) {
            // 无切换日期权限时，当天19点前不能查看明天及以后的排班
            if (selectDate > today || selectDate == today && hour < 19) {
                toastMessage.value = Event("暂无明天的排班")
                return
            }
        }
        shiftDate(1)
        getServiceData()
    }

    /**
     * Requires currentTask. If the response carries data, its actualStartDate is copied onto the
     * task. startCountdownTimer runs on every success, with or without data.
     */
    fun startService(context: Context, imageList: List<String>?) {
        doRequest(
            {
                repository.startTask(imageList,
                    StartTaskParam(this.currentTask!!.id,
                        LocationProvider.instance.getLocationStr(),))
            }
        ) {
            toastMessage.value = Event("服务开始")
            it?.let {
                currentTask!!.actual_start_date = it.actualStartDate
                needUpdateTrigger.value = Event(true)
            }
            startCountdownTimer()
        }
    }

    /**
     * Does nothing without a selected task. The order matters: a service that has not started is
     * rejected first, then one that already has an end date, and only then is the step chosen.
     */
    fun checkSignDialogShow() {
        currentTask?.let {
            if (it.actual_start_date == null) {
                toastMessage.value = Event("请先开始服务！")
                return
            }
            if (!it.actual_end_date.isNullOrEmpty()) {
                toastMessage.value = Event("本次服务已存在用户签名！")
                return
            }
            // HOUSEKEEPING orders that are not yet checked ask checkSignDialog, which goes to step 1
            // unless the server has a check card. All other orders go straight to step 2.
            if (listOf(it.menuKey, it.menuKeyDetail).contains("HOUSEKEEPING") && !it.hasCheck) {
                viewModelScope.launch {
                    checkSignDialog(it)
                }
            } else {
                chooseStep.value = Event(2)
            }
        }
    }

    fun selectPreviousDay() {
        shiftDate(-1)
        getServiceData()
    }

    fun setDate(date: Date) {
        setSelectedDate(date)
        getServiceData()
    }

    /**
     * Waits for a fresh location fix before ending. If the callback gives null, the request is
     * sent with a null location string.
     */
    fun endService(imageList: List<String>?) {
        LocationProvider.instance.requestLocation {
            endServiceInner(it?.getLocationStr(), imageList)
        }
    }

    /**
     * On success, endServiceCheck resumes the location client that startCountdownTimer paused
     * until the deadline.
     */
    private fun endServiceInner(locationStr: String?, imageList: List<String>?) {
        doRequest(
            { repository.endService(imageList,EndServiceParam(this.currentTask!!.id, locationStr)) }
        ) {
            endServiceCheck()
            showToast("服务结束")
        }
    }

    /**
     * With the PHONE authority the task's own phone is emitted directly, without a request.
     * Otherwise the server is asked by task id, and a null answer only shows a toast.
     */
    fun getBindPhoneByTaskId() {
        val hasItemAuth: Boolean = PermissionChecker.hasAuthority(Authority.PHONE)
        if (hasItemAuth) {
            phoneTrigger.value = Event(currentTask?.phone)
        } else {
            doRequest(
                { repository.getBindPhone(BindPhoneParam(this.currentTask?.id)) }
            ) {
                if (it == null) showToast("号码获取失败")
                else phoneTrigger.value = Event(it)
            }
        }
    }

    /**
     * Goods carry a single menu key, so it is passed as both the detail key and the fallback key.
     */
    fun selectGoods(item: GoodsModel) {
        currentGoods = item
        resolveMenu(item.menuKey, item.menuKey)
    }

    /**
     * Sets the task that later actions dereference with !!, then emits its permits, fetching them
     * if they are not cached.
     */
    fun selectTask(item: Task) {
        currentTask = item
        resolveMenu(item.menuKey, item.menuKeyDetail)
    }

    fun showStartNotice() {
        startNotice.value = Event(Unit)
    }

    fun stopPlayback() {
        playbackManager.release()
    }

    /**
     * The listener is replaced only if it is still this instance's, because another instance may
     * have registered its own on the shared SpeechManager since. The no-op listener stops speech
     * events from touching this cleared model's tasks.
     */
    override fun onCleared() {
        if (playbackManager.listener === speechListener) {
            playbackManager.listener = object : SpeechManager.SpeechListener {
                override fun onSpeechEvent(taskId: String, playing: Int) {}
            }
        }
        super.onCleared()
    }

    /**
     * Choosing the current district again does nothing. Otherwise a new list copy is assigned so
     * filteredTasksLive re-runs applyFilters with the new districtName.
     */
    fun filterByDistrict(district: String) {
        if (district == districtName) return
        districtName = district
        tasksLiveData.value = tasksLiveData.value?.let { ArrayList<Task>(it) }
    }

    /**
     * Re-posts the same list so the filters re-run after filter state changes. A null value is
     * skipped because the map lambda calls toMutableList on it.
     */
    fun refreshTasks() {
        if (tasksLiveData.value != null) {
            tasksLiveData.setValue(tasksLiveData.value)
        }
    }

    /**
     * The profile is updated before requestUnCheckedOrderCount because that call reads providerid
     * from it. The id is also saved per username so getProviderList can restore this choice next
     * time. toInt throws if the id is not numeric.
     */
    fun selectProvider(provider: ProviderModel) {
        providerLive.value = provider
        TokenStorage.profile?.providerid = providerLive.value!!.id.toInt()
        TokenStorage.profile?.provider = providerLive.value!!.name
        TokenStorage.updateProfile(
            getApplication<Application>(),
            TokenStorage.profile
        )
        UserInfoPreferenceManager.setProviderId(
            getApplication<Application>(),
            TokenStorage.profile?.username ?: "",
            provider.id
        )
        requestUnCheckedOrderCount()
    }

    /**
     * The detail filter is enabled only for position 0, and only with the SERVICE_DETAIL_FILTER
     * authority.
     */
    fun applyServiceFilter(position: Int) {
        detailMode = position
        serviceDetailFilterEnabled.value =
            PermissionChecker.hasAuthority(Authority.SERVICE_DETAIL_FILTER) && detailMode == 0
    }

    /**
     * The current raw list is passed along. Playback state comes back through speechListener as
     * (taskId, playing).
     */
    fun updatePlaybackState(
        id: String,
        text: String,
        position: Int
    ) {
        playbackManager.speakTasks(id, text, position, tasksLiveData.value)
    }

    /**
     * Failures are only logged, and an unsuccessful response leaves the previous count in place.
     */
    fun requestUnCheckedOrderCount() {
        viewModelScope.launch {
            try {
                repository.confirmArrival(TokenStorage.profile?.providerid.toString()).apply {
                    if (isSuccessful()) {
                        unCheckedCount.value = data!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resumes the location client, then uploads the bitmap as the customer signature for
     * currentTask. On success it copies the returned end date and status onto the task and cancels
     * both reminder alarms. Every outcome ends with hideLoading except the early return.
     */
    fun getCustomSignToken(context: Context, bitmap: Bitmap) {
        showLoading()
        viewModelScope.launch {
            try {
                if (currentTask==null)return@launch
                endServiceCheck()
                repository.uploadStartImage(currentTask!!.id,
                    "用户签名",
                    bitmap).apply {
                    if (isSuccessful()) {
                        currentTask?.let { task ->
                            if (data!=null){
                                task.actual_end_date = data!!.actualEndDate
                                task.status = data!!.status
                                needUpdateTrigger.value = Event(true)
                            }
                            // Uses the same id arithmetic as startCountdownTimer, so the same two
                            // alarms are hit. For example, id 1234567 gives 1234567 % 100000 =
                            // 34567, so alarms 34567 and 134567 are cancelled.
                            val queryId = currentTask!!.id.toInt() % 100000
                            AlarmScheduler.cancelAlarm(context,queryId,"MY_ALARM");
                            AlarmScheduler.cancelAlarm(context,queryId+100000,"MY_ALARM");
                            // The kept alarm records go too, so a restart does not set them again.
                            goodsCount.value = Event(true)
                        }
                        toastMessage.value = Event("签名上传成功")
                    } else {
                        //证书过期
                        if (isCertFail()) {
                            certFail.value = Event(true)
                        } else {
                            toastMessage.value = Event(message)
                        }
                    }
                }
            } catch (e: Exception) {
                toastMessage.value = Event("网络异常，请重试")
            }
            hideLoading()
        }
    }

    fun sendBoolTrigger() {
        boolTrigger.value = Event(true)
    }

    /**
     * Picks the profile menu whose id equals type; with duplicates the last one wins, because
     * forEach does not stop. If none matches, nothing happens. The target plus its query string is
     * URL-encoded as redirect_uri for the sign endpoint, whose base comes from the system property
     * or the default.
     */
    fun searchUrl(type: Int, title: String?) {
        var targetUrl: String? = null
        TokenStorage.profile?.menus?.forEach {
            if (it.id == type) targetUrl = it.permitResource
        }
        if (targetUrl == null) return
        viewModelScope.launch {
            try {
                // Only the page with this title has its {category} and {serviceDate} placeholders
                // filled, the latter with today.
                if (title == "服务时间管理") {
                    targetUrl = targetUrl?.replace("{category}", "homeClean")
                    targetUrl = targetUrl?.replace("{serviceDate}", today)
                }
                val redirectUri = URLEncoder.encode(
                    targetUrl + "?xrole=approle&currentXProviderId=${TokenStorage.profile!!.providerid}",
                    "UTF-8"
                )
                repository.getTargetUrl((System.getProperty("housekeeper.baseUrl") ?: "http://portal.service.example/") + "xh5/sign?redirect_uri=$redirectUri")
                    .apply {
                        if (isSuccessful()) {
                            // A successful response with no data still emits, as an empty string.
                            searchUrlEvent.value = Event(data ?: "")
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * On success it emits the fixed coupon activity URL, not anything from the response.
     */
    fun sendCoupon(
        mobile: String,
        value: String,
        limitValue: String
    ) {
        doRequest(
            { repository.sendCoupon(SendCouponParam(mobile, value, limitValue)) }
        ) {
            couponTrigger.value = Event(couponActivityUrl)
        }
    }

    companion object {
        val couponActivityUrl =
            "https://m.service.example/wechat/activity/coupon/LIMIT_CARD_COUPON_ACTIVITY";

        /**
         * Static, so it is shared by every instance. startCountdownTimer sets it to the current
         * service deadline in epoch milliseconds.
         */
        @JvmField
        var taskDeadlineMillis: Long? = null
    }

    fun formatSelectedDate(): String {
        return sdf.format(calendar.time)
    }

    /**
     * After a successful push, a task whose ack is null gets false. workerEnsure later sets it to
     * true, and an ack that is already false or true is left alone.
     */
    fun sendTmpMsg() {
        doRequest(
            { repository.sendTmpMsg(currentTask!!.id) }
        ) {
            showToast("推送成功")
            val task = currentTask
            if (task != null && task.ack == null) {
                task.ack = false
                needUpdateTrigger.value = Event(true)
            }
        }
    }

    /**
     * Groups the fetched permits by permitType and stores each group on the registry entry of that
     * type. It then looks up the detail key first and falls back to menuKey. For example, with
     * groups for SERVICE_MENU and SERVICE_MENU_HOUSEKEEPING, a task keyed HOUSEKEEPING gets
     * MANAGER's permits followed by its own.
     */
    fun getDynamicMenu(menuKey: String, menuKeyDetail: String) {
        doRequest(
            { repository.getDynamicMenu() }
        ) {
            it?.let {
                val groupedPermits = mutableMapOf<String, MutableList<Permit>>()
                for (permit in it) {
                    val listName = permit.permitType
                    groupedPermits.getOrPut(listName!!) { mutableListOf() }.add(permit)
                }

                permitsByType = groupedPermits
                for ((key, value) in permitsByType!!) {
                    menuRegistry.updatePermits(key, value)
                }
                var pick = menuRegistry.getPermits(menuKeyDetail)
                if (pick==null)  pick =  menuRegistry.getPermits(menuKey)
                if (pick!=null){
                    permitsTrigger.value = Event<List<Permit>>(pick)
                }else{
                    showToast("没有该订单操作权限")
                }
            }
        }
    }

    /**
     * The server is asked only when neither key resolves from the cache. getPermits returns null
     * for an empty chain, so keys whose permits were all empty trigger a fetch each time.
     */
    fun resolveMenu(menuKey: String, menuKeyDetail: String) {
        var pick: List<Permit>? = menuRegistry.getPermits(menuKeyDetail)
        if (pick == null) pick = menuRegistry.getPermits(menuKey)
        if (pick != null) {
            permitsTrigger.value = Event(pick)
        } else {
            getDynamicMenu(menuKey, menuKeyDetail)
        }
    }

    /**
     * A default Calendar is lenient, so day-of-month overflow rolls into the next or previous
     * month: the 31st plus 1 becomes the 1st of the next month.
     */
    fun shiftDate(days: Int) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days)
        refreshDateLabel()
    }

    fun setSelectedDate(date: Date) {
        calendar.time = date
        refreshDateLabel()
    }

    /**
     * Runs only after a task list exists. It makes two requests in sequence and builds
     * filterModels twice. The first build follows the customer-type result so the filters appear
     * early; the second also includes the callback result.
     */
    private fun getFilterData() {
        if (tasksLiveData.value == null) return
        viewModelScope.launch {
            try {
                val customerResult = repository.getCustomerType(
                    sdf.format(calendar.time),
                    TokenStorage.profile?.providerid.toString()
                )
                customerResult.apply {
                    if (isSuccessful()) {
                        customerType = data
                        val pick =
                            customerType?.firstAppointment
                        // Marks new-customer tasks through filteredTasksLive. Its tasks are the
                        // raw list's objects, so the note shows in both.
                        pick?.forEach { str ->
                            filteredTasksLive.value?.forEach {
                                if (it.id == str) {
                                    it.remindMsg = "新客户，需现场回访"
                                }
                            }
                        }
                    }
                }
                filterModels.value =
                    buildFilterList(tasksLiveData.value?.toMutableList(), customerResult.isSuccessful(), false)
                val callbackResult = repository.getCallbacks(TokenStorage.profile?.providerid.toString())
                callbackResult.apply {
                    if (isSuccessful()) {
                        data?.forEach { back ->
                            tasksLiveData.value?.forEach {
                                // Callback notes only fill tasks with no note yet, so the
                                // new-customer note set above takes precedence.
                                if (it.id == back.id && it.remindMsg.isNullOrEmpty()) {
                                    it.remindMsg = back.remindMsg
                                }
                            }
                        }

                        val pickedIds = data?.map {
                            it.id
                        };
                        callBackValues = pickedIds?.toMutableList();
                    }
                }
                if (!filterModels.value.isNullOrEmpty() || !customerType?.firstAppointment.isNullOrEmpty()) {
                    needUpdateTrigger.value = Event(true)
                }
                filterModels.value =
                    buildFilterList(tasksLiveData.value?.toMutableList(), customerResult.isSuccessful(), callbackResult.isSuccessful())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the selected date in calendar, not the current day.
     */
    fun getWeekdayName(): String {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    /**
     * Paging works on pageIndex. A refresh resets it to 0, increments it to 1 and replaces the
     * list. A load-more increments it, say to 2, and appends. Fewer than 10 returned items mark
     * the end, state 2. A failed or throwing load-more decrements the index so a retry asks for
     * the same page. currentProviderLive must already hold a provider.
     */
    fun getGoodsData(isRefresh: Boolean) {
        showLoading()
        viewModelScope.launch {
            var isFinished = false
            try {
               if (isRefresh) {
                   pageIndex = 0
               }
                pageIndex ++
                repository.getAllGoodsOrders(currentProviderLive.value!!.id, pageIndex.toString()).apply {
                    hideLoading()
                    if (isSuccessful()) {
                        if (isRefresh) {
                            goodsPageState.value = Event(0)
                            goodsLive.value = data ?: ArrayList()
                            if (data.isNullOrEmpty()){
                                loadingState2.value = LoadingState.EMPTY
                            } else {
                                loadingState2.value = LoadingState.SUCCESS
                            }
                        } else {
                            val list = ArrayList<GoodsModel>()
                            goodsLive.value?.let {
                                list.addAll(it)
                            }
                            data?.let {
                                list.addAll(it)
                                // 不足一页说明已加载完
                                if (it.size < 10) isFinished = true
                            }
                            goodsLive.value = list
                        }
                    } else if (!isRefresh) {
                        pageIndex --
                    }
                    goodsPageState.value = if (isRefresh) Event(0) else Event(if (isFinished) 2 else 1)
                }
            } catch (e: Exception) {
                hideLoading()
                if (!isRefresh) pageIndex --
                goodsPageState.value = if (isRefresh) Event(0) else Event(1)
                loadingState2.value = LoadingState.ERROR
            }
        }
    }

    /**
     * Replaces the stored profile with the server's copy. Exceptions are swallowed without any
     * message.
     */
    fun updatePermissionsAndMenus() {
        viewModelScope.launch {
            try {
                repository.refreshProfile().apply {
                    if (isSuccessful()) {
                        TokenStorage.updateProfile(getApplication<Application>(), data!!)
                    } else {
                        if (isCertFail()) {
                            notifyCertFail()
                        } else {
                            showToast(message)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * order_duration is in hours. For example, 1.5 gives 1.5 × 3,600,000 = 5,400,000 ms past now,
     * and a missing duration gives 7,200,000. The location client is paused until that deadline,
     * and endServiceCheck resumes it.
     */
    private fun startCountdownTimer() {
        // 按订单时长（小时）计算服务截止时间，默认2小时
        val arrivalInterval = currentTask?.order_duration?.toDouble() ?: 2.0
        taskDeadlineMillis = System.currentTimeMillis() + (arrivalInterval * 60 * 60 * 1000).toLong()
        LocationProvider.instance.pauseUntil(taskDeadlineMillis)
        // Reminders half an hour before the deadline and at it, under the ids the customer
        // signature cancels. Each "<id> <millis>" record is kept so restoreAlarms can set it again.
        val queryId = currentTask!!.id.toInt() % 100000
        val halfHourBefore = taskDeadlineMillis!! - 30 * 60 * 1000
        AlarmScheduler.scheduleAlarm(getApplication(), queryId, halfHourBefore, "MY_ALARM")
        AlarmScheduler.scheduleAlarm(getApplication(), queryId + 100000, taskDeadlineMillis!!, "MY_ALARM")
        rawStatus.value = Event("$queryId $halfHourBefore")
        rawStatus.value = Event("${queryId + 100000} $taskDeadlineMillis")
    }

    /**
     * Does nothing without a selected task. On success it sets ack to true, the final state after
     * sendTmpMsg's false.
     */
    fun workerEnsure() {
        if (currentTask==null)return
        doRequest(
            { repository.ensureTmpTask(currentTask!!.id) }
        ) {
            showToast("确认成功")
            currentTask!!.ack = true
            needUpdateTrigger.value = Event(true)
        }
    }

    /**
     * Resumes the location client paused by startCountdownTimer. endServiceInner and
     * getCustomSignToken both call it.
     */
    private fun endServiceCheck() {
        LocationProvider.instance.resumeClient()
    }

    /**
     * An empty or missing list builds a provider from the profile and stops, so selectProvider's
     * profile write and count request are skipped. Otherwise the provider whose id equals this
     * username's saved id is chosen, the last match if there are several, and the first entry if
     * none matches.
     */
    fun getProviderList() {
        doRequest(
            { repository.getProviderList() }
        ) {
            providerListLive.value = it
            if (providerListLive.value.isNullOrEmpty()) {
                TokenStorage.profile?.apply {
                    providerLive.value =
                        ProviderModel(providerid.toString(), provider, providerType)
                }
                return@doRequest
            }
            var first: ProviderModel? = providerListLive.value!![0]
            val savedIdLong =
                UserInfoPreferenceManager.getProviderId(
                    getApplication<Application>(),
                    TokenStorage.profile?.username ?: ""
                )
            if (savedIdLong != null) {
                providerListLive.value?.forEach {
                    if (savedIdLong == it.id) {
                        first = it
                    }
                }
            }
            selectProvider(first!!)

        }
    }

    /**
     * Clears the district choice so a new day starts with every district. A failed response still
     * sets tasksLiveData, to an empty list when data is null.
     */
    fun getServiceData() {
        showLoading()
        viewModelScope.launch {
            try {
                reset()
                val dateStr = sdf.format(calendar.time)
                repository.getDailyTasks(dateStr,TokenStorage.profile!!.providerid.toString(),).apply {
                    hideLoading()
                    districtName = null
                    tasksLiveData.value = data ?: ArrayList()
                    data?.let { tasks ->
                        val districts = tasks.map {
                            if (it.district != "") it.district else "其它"
                        }.distinct().toMutableList()
                        districts.add(0, "全部")
                        if (districts.contains("其它")) {
                            districts.remove("其它")
                            districts.add("其它")
                        }
                        typeNames.value = districts
                    }
                    //保存第一个任务的结束时间
                    if (!filteredTasksLive.value.isNullOrEmpty()) {
                        // -1 is saved when the first task has neither an end nor a start date. The
                        // added 2_000 * 60 * 60 equals 7,200,000 ms.
                        var timeStamp = -1L
                        filteredTasksLive.value?.firstOrNull()?.let { task ->
                            if (!task.exp_end_date.isNullOrEmpty()) {
                                timeStamp = DateUtils.parseDateToMillis(task.exp_end_date!!, "yyyy-MM-dd HH:mm:ss").toLong()
                            } else if (!task.exp_start_date.isNullOrEmpty()) {
                                //没有结束时间时，按开始时间加两小时计算
                                timeStamp = DateUtils.parseDateToMillis(task.exp_start_date!!, "yyyy-MM-dd HH:mm:ss").toLong() + 2_000 * 60 * 60
                            }
                            PreferenceManager.saveLastTaskFinishTime(
                                HouseKeeperApplication.instance,
                                timeStamp
                            )
                        }
                    }
                    if (isSuccessful()) {
                        //更新过滤条件
                        filterModels.value = buildFilterList(tasksLiveData.value?.toMutableList(), false, false)
                        if (data.isNullOrEmpty()) {
                            emptyState.value = "data_empty"
                        } else {
                            emptyState.value = "data_show"
                        }
                        getFilterData()
                    } else {
                        //证书过期
                        if (isCertFail()) {
                            certFail.value = Event(true)
                        } else {
                            toastMessage.value = Event(message)
                            emptyState.value = "data_empty"
                        }
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                e.printStackTrace()
                if (tasksLiveData.value.isNullOrEmpty()) {
                    toastMessage.value = Event("网络异常，请重试")
                    emptyState.value = "net_error"
                }
            }
            serviceLoaded.value = Event(true)
        }
    }

    /**
     * Always emits a list, which is empty when there is no response or no complaints.
     */
    fun getServiceDetail() {
        doRequest(
            { repository.getServiceDetail(currentTask!!.id)}
        ) {
            val comList = ArrayList<ComplainModel>()
            it?.apply {
                complaints?.let {
                    comList.addAll(it)
                }
            }
            complaintsTrigger.value = Event(comList)
        }
    }

    fun getSupervisorPhones() {
        doRequest(
            { repository.getSupervisorPhones(currentTask!!.id) }
        ) {
            if (it.isNullOrEmpty()) {
                showToast("未获取到号码")
            } else {
                supervisorPhonesTrigger.value = Event(it)
            }
        }
    }

    /**
     * Needs the task's appointmentId. After a successful create, the day is reloaded so the new
     * order shows.
     */
    fun addOrderInfo(name: String, money: String) {
        val orderId = currentTask?.appointmentId
        if (orderId == null) {
            showToast("创建失败")
            return
        }
        doRequest(
            { repository.createOrder(orderId, name, money) }
        ) {
            showToast("创建订单成功")
            getServiceData()
        }
    }

    /**
     * A fixed two-level tree: MANAGER is a root with the service menus under it, and MALL is a
     * separate root. permitType matches the server's grouping key, and keyName matches a task's
     * menuKey or menuKeyDetail.
     */
    class MenuRegistry {
        val menus = listOf(
            MenuEntry(null, "SERVICE_MENU", "MANAGER"),
            MenuEntry("MANAGER", "SERVICE_MENU_DRYCLEAN", "DRYCLEAN"),
            MenuEntry(null, "MALL_MENU", "MALL"),
            MenuEntry("MANAGER", "SERVICE_MENU_HOUSEKEEPING", "HOUSEKEEPING"),
            MenuEntry("MANAGER", "SERVICE_MENU_HELPER", "HELPER"),
            MenuEntry("MANAGER", "SERVICE_MENU_HELPER_FANXIN", "HELPER_FANXIN"),
        )

        /**
         * A type that is not in the table is ignored. Each lookup takes the last matching entry.
         */
        fun updatePermits(type: String, permits: List<Permit>) {
            menus.lastOrNull { it.permitType == type }?.permits = permits
        }


        /**
         * An unknown key gives null, and a root returns its own permits as stored. A child returns
         * its parent's permits followed by its own, or null when both are empty. For example,
         * HOUSEKEEPING with two MANAGER permits and one of its own returns three.
         */
        fun getPermits(key: String): List<Permit>? {
            // 找到目标菜单项
            val currentMenu = menus.lastOrNull { it.keyName == key } ?: return null
            val parentKey = currentMenu.parentKey
            if (parentKey == null) {
                return currentMenu.permits
            }
            // 递归获取父权限，与自身权限合并
            val parentPermits = getPermits(parentKey)
            val combined = mutableListOf<Permit>()
            parentPermits?.let { combined.addAll(it) }
            currentMenu.permits?.let { combined.addAll(it) }
            return combined.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * permits starts null and is filled by updatePermits after getDynamicMenu.
     */
    class MenuEntry(
        val parentKey: String? = null,
        val permitType: String,
        val keyName: String,
        var permits: List<Permit>? = null
    )
}
