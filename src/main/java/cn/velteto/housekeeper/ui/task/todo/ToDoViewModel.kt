/*
 * Backs a to-do screen. It loads a menu of stages and the status entries of each stage, then loads
 * either service orders or goods for the selected stage and entry. Results and one-off UI actions
 * are exposed through LiveData, each held in a private MutableLiveData and handed out read-only
 * through an upcast. getTodoMenuInfo must run first, because it fills stages and itemLists, which
 * reloadData, getServiceData and submitClick index with stageIndex and itemIndex. Actions that
 * change an order on the server call reloadData afterwards, so the list for the current selection
 * is fetched again.
 */
package cn.velteto.housekeeper.ui.task.todo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.TodoFilterModel
import cn.velteto.housekeeper.data.model.TodoMenuInfo
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.data.params.DryCleanArrangeParam
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Logger

import app.res.Event
import app.filter.HousekeeperApi

class ToDoViewModel(private val repository: HousekeeperApi) : BaseViewModel() {
    /**
     * Holds a code as key and its display label as name, for both stages and menu entries.
     */
    class KeyNamePair(val key: String, val name: String)

    private val todoListMutable = MutableLiveData<List<TodoModel>>()
    private val todoListLive = todoListMutable as LiveData<List<TodoModel>>

    fun getTodoList() = todoListLive

    private val goodsListMutable = MutableLiveData<List<GoodsModel>>()
    private val goodsListLive = goodsListMutable as LiveData<List<GoodsModel>>

    fun getGoodsList() = goodsListLive

    private val detailEvent = MutableLiveData<Event<TodoModel>>()
    private val detailEventLive = detailEvent as LiveData<Event<TodoModel>>
    fun getDetailEventLive() = detailEventLive

    fun emitDetailEvent(item: TodoModel) {
        detailEvent.value = Event(item)
    }

    private val submitEvent = MutableLiveData<Event<TodoModel>>()
    private val submitEventLive = submitEvent as LiveData<Event<TodoModel>>
    fun getSubmitEventLive() = submitEventLive

    private val preAckEvent = MutableLiveData<Event<TodoModel>>()
    private val preAckEventLive = preAckEvent as LiveData<Event<TodoModel>>
    fun getPreAckEventLive() = preAckEventLive

    private val goodsDetailEvent = MutableLiveData<Event<GoodsModel>>()
    private val goodsDetailEventLive = goodsDetailEvent as LiveData<Event<GoodsModel>>
    fun getGoodsDetailEventLive() = goodsDetailEventLive

    fun emitGoodsDetailEvent(item: GoodsModel) {
        goodsDetailEvent.value = Event(item)
    }

    private val contactEvent = MutableLiveData<Event<TodoModel>>()
    private val contactEventLive = contactEvent as LiveData<Event<TodoModel>>
    fun getContactEventLive() = contactEventLive

    private val acknowledgeEvent = MutableLiveData<Event<TodoModel>>()
    private val acknowledgeEventLive = acknowledgeEvent as LiveData<Event<TodoModel>>
    fun getAcknowledgeEventLive() = acknowledgeEventLive

    private val menuInfoMutable = MutableLiveData<TodoMenuInfo>()
    private val menuInfoLive = menuInfoMutable as LiveData<TodoMenuInfo>
    fun getMenuInfoLive() = menuInfoLive

    /**
     * These are selected positions: stageIndex points into stages and itemLists, and itemIndex
     * points into itemLists[stageIndex]. They are set from outside and read by getServiceData,
     * submitClick and reloadData.
     */
    var stageIndex: Int = 0
    var itemIndex: Int = 0

    val stages = mutableListOf<KeyNamePair>()
    /**
     * This list runs parallel to stages: itemLists[i] holds the menu entries of stages[i], so both
     * lists have the same size after getTodoMenuInfo.
     */
    val itemLists = mutableListOf<MutableList<KeyNamePair>>()
    private val filterMutable = MutableLiveData<TodoFilterModel>()

    val filterLive = filterMutable as LiveData<TodoFilterModel>

    /**
     * The current filter is applied only when both a list and a filter exist. With no filter set,
     * the raw list is returned, and with no list loaded, the result is null.
     */
    fun getFilteredTodoList(): List<TodoModel>? {
        return if (todoListLive.value == null || filterLive.value == null) {
            todoListLive.value
        } else {
            filterLive.value?.doFilter(todoListLive.value!!)
        }
    }

    fun getTodoMenuInfo() {
        doRequest({
            Logger.log("providerInfo", TokenStorage.profile.toString())
            repository.getTodoMenuInfo("${TokenStorage.profile?.providerid}")
        }, {
            // Cleared before refilling so that repeated menu loads do not duplicate stages. Each
            // providerTypes map adds one pair per entry, with the code as key and the label as
            // name.
            stages.clear()
            it?.providerTypes?.forEach { map ->
                for ((k, v) in map) {
                    stages.add(KeyNamePair(k, v))
                }
            }

            itemLists.clear()
            // Built after stages so that each stage gets exactly one list, which stays empty when
            // menuInfo has nothing under that stage's key.
            stages.forEach { stageModel ->
                val list = mutableListOf<KeyNamePair>()

                it?.menuInfo?.let { menuLabelGroup ->
                    menuLabelGroup[stageModel.key]?.forEach { map ->
                        // menu entries map the display name to the code
                        for ((k, v) in map) {
                            // Key and value are swapped here, so a menu map of {"Pending":
                            // "preAck"} becomes KeyNamePair(key = "preAck", name = "Pending").
                            list.add(KeyNamePair(v, k))
                        }
                    }
                }
                itemLists.add(list)
            }

            // Published last, so observers see stages and itemLists already filled.
            menuInfoMutable.value = it
        })
    }

    fun getServiceData() {
        // Skips the request until the menu is loaded and the selected stage has at least one
        // entry.
        if (stages.isEmpty() || itemLists.isEmpty() || itemLists[stageIndex].isEmpty()) return
        val item = itemLists[stageIndex][itemIndex].key
        val stage = stages[stageIndex].key

        doRequestWithLoading({
            Logger.log("getServiceData", "$item  $stage")
            repository.getTodoListNew(
                status = item,
                providerType = stage,
                expireFlag = "N",
                supervisorId = TokenStorage.profile?.providerid?.toString()
            )
        }, {
            // Sets a display alias for each known entry code; any other code leaves statusAlias as
            // it came from the response.
            it?.forEach { todoModel ->
                when (item) {
                    "preAck" -> {
                        todoModel.statusAlias = "接单"
                    }
                    "preSend" -> {
                        todoModel.statusAlias = "安排送回"
                    }
                    "ack" -> {
                        todoModel.statusAlias = "安排取件"
                    }
                    "preContact" -> {
                        todoModel.statusAlias = "更新状态"
                    }
                }
            }
            todoListMutable.value = it
        })
    }

    fun getGoodsData() {
        doRequestWithLoading({
            repository.getUnDeliveryGoods("${TokenStorage.profile?.providerid}")
        }, {
            goodsListMutable.value = it
        })
    }

    // acts according to the code of the selected menu entry
    fun submitClick(item: TodoModel) {
        // getOrNull turns an out-of-range itemIndex into a no-op, and so does any code not listed
        // below.
        when (itemLists[stageIndex].getOrNull(itemIndex)?.key) {
            "preAck" -> {
                preAckEvent.value = Event(item)
            }
            "preSend", "ack" -> {
                submitEvent.value = Event(item)
            }
            "preContact" -> {
                // Contact needs no extra UI step: the order is marked CONTACTED directly and the
                // list is then reloaded.
                doRequestWithLoading({
                    repository.bindOrder(item.id, "CONTACTED")
                }, {
                    showToast("更新成功")
                    reloadData()
                })
            }
        }
    }

    fun uploadArrange(param: DryCleanArrangeParam) {
        doRequestWithLoading({
            repository.dryCleanArrangement(param)
        }, {
            showToast("安排成功")
            reloadData()
        })
    }

    fun reloadData() {
        // Without a loaded menu there is no selection to reload.
        if (stages.isEmpty()) return

        // The MALL stage lists undelivered goods; every other stage lists service orders for the
        // selected entry.
        if (stages[stageIndex].key == "MALL") {
            getGoodsData()
        } else {
            getServiceData()
        }
    }

    fun refreshMenu() {
        getTodoMenuInfo()
    }

    fun setFilter(filterModel: TodoFilterModel) {
        filterMutable.value = filterModel
    }

    fun resetFilter() {
        // Resets to a default filter instead of null, so getFilteredTodoList still passes the list
        // through doFilter.
        filterMutable.value = TodoFilterModel()
    }

    /**
     * Confirms the order on the server, then reloads the current selection so the confirmed
     * order's new state is fetched.
     */
    fun ensureAcknowledge(item: TodoModel) {
        doRequestWithLoading({
            repository.dryCleanAcknowledge(item.id)
        }, {
            showToast("接单成功")
            reloadData()
        })
    }

    fun emitAcknowledgeEvent(item: TodoModel) {
        acknowledgeEvent.value = Event(item)
    }

    fun emitContactEvent(item: TodoModel) {
        contactEvent.value = Event(item)
    }
}
