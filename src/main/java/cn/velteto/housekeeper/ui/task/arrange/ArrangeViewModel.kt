/*
 * Loads a day's arrangement tasks for the current provider and splits them, after the inherited
 * filters run, into tasks with no housekeeper and tasks with one. The date comes from a single
 * Calendar that day-shift, date-picker and set-date calls change before they reload. Each load
 * publishes the raw list to tasksData, and that change drives the tasks mapping and the district
 * filter options. Date and weekday strings built from the same Calendar feed the title at the top
 * of the screen.
 */
package cn.velteto.housekeeper.ui.task.arrange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.filter.TaskFilterViewModel
import app.res.Event
import app.util.DateUtils
import app.util.PermissionChecker
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.ui.task.TaskRepository
import cn.velteto.housekeeper.utils.Authority
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArrangeViewModel(
    val repository: TaskRepository,
) : TaskFilterViewModel() {

    /**
     * Rebuilt on every run of the tasks mapping. Index 0 always holds the list with no housekeeper
     * and index 1 the list with one.
     */
    var groupedTasks: ArrayList<ArrayList<Task>> = arrayListOf()  //当天排班任务/待排班任务
        private set
    var unassignedTasks: ArrayList<Task> = arrayListOf() //待排班任务
    var assignedTasks: ArrayList<Task> = arrayListOf() //当天排班任务



    /**
     * Every date this class formats, shifts or reloads comes from this single instance.
     */
    var calendar: Calendar = Calendar.getInstance()  // 在类的顶部声明一个Calendar对象
        private set

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Holds the unfiltered response list. Setting it, even to the same value, makes the tasks
     * mapping run again while it is observed.
     */
    private val tasksData = MutableLiveData<List<Task>>()

    // 创建时即加载数据
    init {
        loadData()
    }

    /**
     * Runs only while tasks has an observer. It filters first, then splits the result on whether
     * housekeeper is null or empty. Each task goes into exactly one of the two lists, and the
     * lists are new copies on each run.
     */
    val tasks: LiveData<List<Task>> = Transformations.map(tasksData) { taskList ->
        //第一步：按筛选条件获取任务列表
        val filteredTasks = applyFilters(taskList.toMutableList()) // 使用筛选条件
        //第二步：筛选分组
        groupedTasks.clear() //清空当前列表
        // 分开筛选未分配和已分配的数据
        val nonNullHousekeeperTasks = filteredTasks.filter { task ->
            task.housekeeper.isNullOrEmpty()
        }
        unassignedTasks = ArrayList(nonNullHousekeeperTasks) // 赋值给 unassignedTasks

        val nullHousekeeperTasks = filteredTasks.filter { task ->
            !task.housekeeper.isNullOrEmpty()
        }
        assignedTasks = ArrayList(nullHousekeeperTasks) // 赋值给 assignedTasks
        // 将 unassignedTasks 和 assignedTasks 添加到 groupedTasks 中
        groupedTasks.add(unassignedTasks)
        groupedTasks.add(assignedTasks)
        //第三步：更新界面
        mutableLoading.value = false
        filteredTasks // 返回最终过滤后的任务列表
    }

    private val mutableDateTitle = MutableLiveData<String>()
    //日期文本显示在顶部
    val dateTitle: LiveData<String> = mutableDateTitle

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>   = mutableLoading


    //选中任务事件
    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage

    // 定义昨天，今天，明天的日期
    private var tomorrowDate: String = ""
    private var yesterdayDate: String = ""
    /**
     * Fixed when the view model is built, so it stays the same even if the app is left open past
     * midnight.
     */
    private val todayDate: String = dateFormat.format(calendar.time)

    /**
     * Resets state and shows loading, then fetches the list for the Calendar's date. On success it
     * publishes the tasks and district options. On failure it notifies a certificate failure or
     * shows a toast. hideLoading runs after every branch, including a caught exception.
     */
    fun loadData() {
        viewModelScope.launch {
            try {
                reset()
                showLoading()
                // 格式化当前日期
                val date = dateFormat.format(calendar.time)
                // A null profile throws here, and the catch below turns that into the network
                // toast.
                val provideId = TokenStorage.profile!!.providerid.toString()
                val response = repository.getArrangeList(date, provideId)
                if (response.isSuccessful()) {
                    response.data?.let { data ->
                        // 更新 LiveData
                        tasksData.value = data
                        // 获取所有的区域，去除重复项
                        val districtList = data.map {
                            if (it.district != "") it.district else "其它"
                        }.distinct().toMutableList() // 转换为可变列表
                        districtList.add(0, "全部") // 在第一个插入 "全部"
                        // 将 "其它" 移动到末尾
                        if (districtList.contains("其它")) {
                            districtList.remove("其它") // 移除 "其它"
                            districtList.add("其它") // 重新添加到末尾
                        }
                        typeNames.value = districtList // 更新区域列表
                        filterModels.value = buildFilterList(tasksData.value?.toMutableList(),false,false)
                    }
                } else if (response.isCertFail()) {
                    notifyCertFail()
                } else {
                    showToast(response.message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showToast("网络异常，请重试")
            }
            hideLoading()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 当前日期
    ///////////////////////////////////////////////////////////////////////////
    fun getCurrentDateString(): String {
        var datef = dateFormat.format(calendar.time)
        return datef
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取周几
    ///////////////////////////////////////////////////////////////////////////
    fun getWeekdayName(): String {
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return when (dayOfWeek) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> ""
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // 日期切换-显示明天
    ///////////////////////////////////////////////////////////////////////////
    fun showNextDay() {
        // yyyy-MM-dd strings sort in date order, so the plain string comparison below works.
        var currentDate: String = dateFormat.format(calendar.time)
        var currentDate2 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val isAuthority = PermissionChecker.hasAuthority(Authority.CALENDAR_SWITCH)
        if (isAuthority) {
            // 有权限时不限制日期切换
        } else {
            // 无权限时，今天19点前及之后的日期不能切换到下一天
            if (currentDate > todayDate || (currentDate == todayDate && currentDate2 < 19)) {
                toastMessage.value = Event("暂无明天的排班")
                return // 直接返回，避免执行 shiftDay
            }
        }
        shiftDay(1)
        loadData()
    }
    ///////////////////////////////////////////////////////////////////////////
    // 日期切换-显示昨天
    ///////////////////////////////////////////////////////////////////////////
    fun showPreviousDay() {
        shiftDay(-1)
        loadData()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 日期选择-DatePicker
    ///////////////////////////////////////////////////////////////////////////
    fun selectDate(date: Date) {
        setCalendarDate(date)
        loadData()
    }

    fun selectTask(task: Task) {
        mutableMessage.value = Event(task.id)
    }

    /**
     * Repeating the current district does nothing. Otherwise a copied list is posted so the
     * mapping filters again with the new districtName.
     */
    fun filterByDistrict(district: String) {
        if (districtName == district) return
        districtName = district
        tasksData.value = tasksData.value?.let { ArrayList(it) }
    }

    fun refresh() {
        tasksData.value = tasksData.value
    }

    fun shiftDay(days: Int) {
        // The Calendar here is lenient, so going past the end of a month rolls into the next one.
        // For example, day 31 plus 1 becomes the 1st of the following month. A shift of 0 only
        // refreshes the title.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days)
        updateDateTitle()
    }

    fun setCalendarDate(date: Date) {
        calendar.time = date
        updateDateTitle()
    }

    fun updateDateTitle() {
        val date = dateFormat.format(calendar.time)
        // Dates matching tomorrow, today or yesterday get a relative label. Any other date shows
        // as yyyy-MM-dd. Each form also shows the weekday.
        mutableDateTitle.value = when (date) {
            tomorrowDate -> "明天（${getWeekdayName()}）"
            todayDate -> "今天（${getWeekdayName()}）"
            yesterdayDate -> "昨天（${getWeekdayName()}）"
            else -> "$date（${getWeekdayName()}）"
        }
    }

    /**
     * Fills the tomorrow and yesterday strings that updateDateTitle compares against.
     */
    fun initDates() {
        shiftDay(0)
        tomorrowDate = DateUtils.tomorrowDate()
        yesterdayDate = DateUtils.yesterdayDate()
    }



}
