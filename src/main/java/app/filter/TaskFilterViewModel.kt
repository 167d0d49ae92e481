/*
 * Holds a flat list of filter rows (titles, data rows, search rows and separators) in LiveData and
 * turns the chosen rows into task filters. buildFilterList creates the rows from the tasks.
 * selectFilter, toggleTitle, searchHouseKeepers and updateCustomerNameFilter change those rows,
 * and filterModelsData derives the visible rows each time filterModels is assigned. applyFilters
 * always applies the district filter first, then chains the filters built from the chosen rows and
 * switches the icon to show whether any are active. houseKeeperMatches is shared by the search,
 * the visibility mapping, clearSelections and reset.
 */
package app.filter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.res.Event
import app.util.PermissionChecker
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.FilterModel
import cn.velteto.housekeeper.data.model.FilterType
import cn.velteto.housekeeper.data.model.FilterType.*
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.data.model.task.filter.ITaskFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskCallbackFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskCategoryFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskCustomerNameFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskCustomerTypeFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskDistrictFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskPeriodFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskServerFilter
import cn.velteto.housekeeper.data.model.task.filter.TaskStatusFilter
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Authority

abstract class TaskFilterViewModel(context: Application = HouseKeeperApplication.instance) : BaseViewModel(context) {
    /**
     * Null means no search is active, so every house keeper row can show. A list, even an empty
     * one, limits DATA_HOUSE_KEEPER rows to the names it holds.
     */
    var houseKeeperMatches: MutableList<String>? = null

    val typeNames = MutableLiveData<List<String>>()

    /**
     * Passed with every chosen DATA_CUSTOMER row into TaskCustomerTypeFilter. reset sets it back
     * to null.
     */
    var customerType: CustomerTypeModel? = null

    /**
     * applyFilters applies this district even when no filter rows exist; reset does not clear it.
     */
    var districtName: String? = null

    var callBackValues: MutableList<String>? = null

    private val iconResource = MutableLiveData<Int>()
    val iconResourceData: LiveData<Int>
        get() = iconResource

    private val filterChangedEvent = MutableLiveData<Event<Boolean>>()
    val filterChangedEvents: LiveData<Event<Boolean>>
        get() = filterChangedEvent

    private val clearEvent = MutableLiveData<Event<Boolean>>()
    val clearEvents: LiveData<Event<Boolean>>
        get() = clearEvent

    /**
     * Read only by the init block when computing serviceDetailFilterEnabled. Later changes do not
     * recompute that value.
     */
    var detailMode = 0

    val serviceDetailFilterEnabled = MutableLiveData<Boolean>()
    val serviceDetailFilterEnabledData: LiveData<Boolean>
        get() = serviceDetailFilterEnabled

    val filterModels = MutableLiveData<List<FilterModel>?>()
    /**
     * Sets each row's show flag in place, then returns a filtered copy. Example: a chosen
     * TITLE_TIME row, two DATA_TIME rows, a LINE, an unchosen TITLE_STATUS row and its status rows
     * give the time rows show=true and the status rows show=false. Titles, lines and the keeper
     * search row are always kept.
     */
    val filterModelsData: LiveData<List<FilterModel>?> = Transformations.map(filterModels) { input ->
        if (input == null) {
            return@map null
        }

        // Data items are shown only while the title before them is chosen
        var lastIsTitleChoosed = false
        // Rows are walked in list order, so each data row takes its flag from the nearest title
        // above it. The keeper search row keeps its own flag.
        input.forEach { model: FilterModel ->
            if (FilterType.isTitle(model.type)) {
                lastIsTitleChoosed = model.choosed
            } else if (model.type != FilterType.SEARCH_HOUSE_KEEPER) {
                model.show = lastIsTitleChoosed
            }
        }

        input.filter(fun(model: FilterModel): Boolean {
            if (FilterType.isTitle(model.type)
                || model.type == FilterType.SEARCH_HOUSE_KEEPER
                || model.type == FilterType.LINE) {
                return true
            }

            if (!model.show) {
                return false
            }

            // While a search is active, a visible keeper row is kept only if its name was matched.
            if (model.type == FilterType.DATA_HOUSE_KEEPER && houseKeeperMatches != null) {
                return houseKeeperMatches!!.contains(model.name)
            }

            return true
        })
    }

    init {
        iconResource.value = R.drawable.shape_primary_left_c_max
        serviceDetailFilterEnabled.value = PermissionChecker.hasAuthority(Authority.SERVICE_DETAIL_FILTER) && detailMode == 0
    }

    /**
     * Each title must come before its data rows because the visibility mapping relies on that
     * order. Titles are created chosen, so every group starts open. The customer type group and
     * the call back group are added only when their flags are set.
     */
    fun buildFilterList(tasks: MutableList<Task>?, isCustomerNameVisible: Boolean, isCallBackVisible: Boolean): MutableList<FilterModel> {
        val filters = mutableListOf<FilterModel>()
        filters.add(FilterModel("时间段", TITLE_TIME, true))
        filters.add(FilterModel("上午", DATA_TIME))
        filters.add(FilterModel("下午", DATA_TIME))
        filters.add(FilterModel("", LINE))
        filters.add(FilterModel("服务类别", TITLE_SERVER_CATEGORY, true))
        filters.addAll(buildServiceCategoryFilters(tasks))
        filters.add(FilterModel("", LINE))
        filters.add(FilterModel("服务状态", TITLE_STATUS, true))
        filters.add(FilterModel("未开始", DATA_STATUS))
        filters.add(FilterModel("进行中", DATA_STATUS))
        filters.add(FilterModel("已结束", DATA_STATUS))
        filters.add(FilterModel("", LINE))
        if (isCustomerNameVisible) {
            filters.add(FilterModel("客户类型", TITLE_CUSTOMER, true))
            filters.add(FilterModel("新客户", DATA_CUSTOMER))
            filters.add(FilterModel("固定客户", DATA_CUSTOMER))
            filters.add(FilterModel("单次客户", DATA_CUSTOMER))
            filters.add(FilterModel("", LINE))
        }
        filters.add(FilterModel("客户姓名", TITLE_CUSTOMER_NAME, true))
        filters.add(FilterModel("客户姓名", SEARCH_CUSTOMER_NAME))
        filters.add(FilterModel("", LINE))
        filters.add(FilterModel("服务人员", TITLE_HOUSE_KEEPER, true))
        filters.add(FilterModel("服务人员", SEARCH_HOUSE_KEEPER))
        filters.addAll(buildHouseKeeperFilters(tasks))
        filters.add(FilterModel("", LINE))
        if (isCallBackVisible) {
            filters.add(FilterModel("是否回访", TITLE_CALL_BACK, true))
            filters.add(FilterModel("是", DATA_CALL_BACK))
            filters.add(FilterModel("否", DATA_CALL_BACK))
        }
        return filters
    }

    /**
     * Collects the distinct service type titles in first-seen order and drops null or empty ones.
     * Example: titles A, B, A and an empty one give the rows A and B. Null tasks give an empty
     * list.
     */
    fun buildServiceCategoryFilters(tasks: MutableList<Task>?): MutableList<FilterModel> {
        return tasks?.map { it.serviceTypeTitle }
                ?.toSet()
                ?.filter { it.isNullOrEmpty().not() }
                ?.map { FilterModel(it, DATA_SERVER_CATEGORY) }
                ?.toMutableList() ?: mutableListOf()
    }

    /**
     * Splits each comma-separated housekeeper value and drops empty pieces, without trimming
     * spaces. Example: "x,y" and "y," give x and y. A null housekeeper adds nothing.
     */
    fun buildHouseKeeperFilters(tasks: MutableList<Task>?): MutableList<FilterModel> {
        return tasks?.map {
            it.housekeeper?.split(",")?.filter { housekeeper -> housekeeper.isNotEmpty() } ?: mutableListOf()
        }
                ?.flatten()
                ?.toSet()
                ?.map { FilterModel(it, DATA_HOUSE_KEEPER) }
                ?.toMutableList() ?: mutableListOf()
    }

    fun buildTaskFilters(): MutableList<ITaskFilter> {
        val taskFilters = mutableListOf<ITaskFilter>()
        val houseKeepers = mutableListOf<String>()
        // Chosen titles reach the else branch. Rows with no name, such as separators, are skipped.
        filterModels.value?.filter { it.choosed }?.forEach { model ->
            if (model.name.isNullOrEmpty()) {
                return@forEach
            }

            when (model.type) {
                DATA_TIME -> taskFilters.add(TaskPeriodFilter(model.name))
                DATA_SERVER_CATEGORY -> taskFilters.add(TaskCategoryFilter(model.name))
                DATA_STATUS -> taskFilters.add(TaskStatusFilter(model.name))
                DATA_CUSTOMER -> taskFilters.add(TaskCustomerTypeFilter(model.name, customerType))
                // Uses the typed text in data, not the row name.
                SEARCH_CUSTOMER_NAME -> taskFilters.add(TaskCustomerNameFilter(model.data))
                // All chosen keepers are collected into one TaskServerFilter instead of chained
                // filters, each of which would narrow the result further.
                DATA_HOUSE_KEEPER -> houseKeepers.add(model.name)
                DATA_CALL_BACK -> taskFilters.add(TaskCallbackFilter(model.name, callBackValues))
                else -> {}
            }
        }

        if (houseKeepers.isNotEmpty()) {
            taskFilters.add(TaskServerFilter(houseKeepers))
        }

        return taskFilters
    }

    /**
     * Rebuilds each row from its name and type only. Data rows become unchosen, titles become
     * chosen again and search text is dropped. Rows are replaced only when the list is an
     * ArrayList. A null filterModels throws.
     */
    fun clearSelections() {
        houseKeeperMatches = null

        val models = filterModels.value!!
        models.forEachIndexed { index: Int, model: FilterModel ->
            if (models is ArrayList) {
                models[index] = FilterModel(model.name, model.type, FilterType.isTitle(model.type))
            }
        }

        filterModels.value = models
    }

    /**
     * Only posts the event and changes no rows.
     */
    fun requestClear() {
        clearEvent.value = Event(true)
    }

    /**
     * Mutates the rows in place without reassigning filterModels, so filterModelsData does not
     * recompute here. The row counts as chosen only when the text is non-empty.
     */
    fun updateCustomerNameFilter(customerName: String?) {
        filterModels.value?.forEach { model: FilterModel ->
            if (model.type == SEARCH_CUSTOMER_NAME) {
                model.data = customerName
                model.choosed = customerName.isNullOrEmpty().not()
            }
        }
    }

    /**
     * For single-choice types, every other row of the same type is unchosen. Example: with the
     * first DATA_TIME row chosen, selecting the second one chooses it and clears the first. The
     * new state is the negation of the state on the passed row.
     */
    fun selectFilter(filter: FilterModel) {
        val multiple = FilterType.isMultiple(filter.type)

        filterModels.value?.forEach { model: FilterModel ->
            if (model.name == filter.name && model.type == filter.type) {
                model.choosed = !filter.choosed
            }

            if (!multiple && model.type == filter.type && model.name != filter.name) {
                model.choosed = false
            }
        }

        // Only the event is posted; filterModels is not reassigned.
        filterChangedEvent.value = Event(true)
    }

    /**
     * Matching is a case-sensitive substring test, and an empty query matches every name. Example:
     * the query "A" with the keepers Ann and Bob matches only Ann.
     */
    fun searchHouseKeepers(query: String) {
        houseKeeperMatches = mutableListOf()
        var titleChoosed = false
        filterModels.value?.forEach { model ->
            if (model.type == DATA_HOUSE_KEEPER && model.name?.contains(query, false) == true) {
                houseKeeperMatches!!.add(model.name)
            }

            // The flag becomes true when the keeper title is collapsed.
            if (model.type == TITLE_HOUSE_KEEPER && !model.choosed) {
                titleChoosed = true
            }
        }

        // A collapsed title is replaced by a chosen one so that the matches become visible.
        // Otherwise the value is reassigned as it stands, only to rerun the mapping.
        if (titleChoosed && query.isNotEmpty()) {
            val models = filterModels.value!!
            val title = FilterModel("服务人员", TITLE_HOUSE_KEEPER, true)
            models.forEachIndexed { index: Int, model: FilterModel ->
                if (model.type == title.type && models is ArrayList) {
                    models[index] = title
                }
            }

            filterModels.value = models
        } else {
            filterModels.value = filterModels.value
        }
    }

    /**
     * Each filter narrows the output of the previous one. The icon is updated only when
     * filterModels is not null, and shows the accent shape once at least one filter is built.
     */
    fun applyFilters(inputList: MutableList<Task>): MutableList<Task> {
        var task = TaskDistrictFilter(districtName).doFilter(inputList)
        if (filterModels.value != null) {
            val taskFilters = buildTaskFilters()
            iconResource.value = if (taskFilters.isEmpty()) {
                R.drawable.shape_primary_left_c_max
            } else {
                R.drawable.shape_accent_left_c_max
            }

            taskFilters.forEach { task = it.doFilter(task) }
        }

        return task.toMutableList()
    }

    /**
     * Replaces the matching row with a copy whose chosen state is flipped, which reassigns the
     * list and reruns the mapping to show or hide its data rows. A null filterModels throws.
     */
    fun toggleTitle(title: FilterModel) {
        val models = filterModels.value!!
        val titleModel = FilterModel(title.name, title.type, !title.choosed)
        models.forEachIndexed { index: Int, model: FilterModel ->
            if (model.name == titleModel.name && model.type == titleModel.type && models is ArrayList) {
                models[index] = titleModel
            }
        }

        filterModels.value = models
    }

    fun reset() {
        customerType = null
        callBackValues = null

        // With no rows, filterModelsData emits null and applyFilters applies only the district
        // filter.
        filterModels.value = null
        houseKeeperMatches = null

        iconResource.value = R.drawable.shape_primary_left_c_max
    }
}
