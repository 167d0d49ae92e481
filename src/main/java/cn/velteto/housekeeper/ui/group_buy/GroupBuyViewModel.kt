/*
 * View model for a group-buy screen keyed by a user-entered group number. search fetches the
 * appointment list and the unpaid count together and publishes them through LiveData. Create-order
 * and push each start with a confirm step that only emits an Event, followed by a call that sends
 * the request. search, confirmCreateOrder, createOrder and confirmPush show a toast and stop when
 * groupNo is null or empty.
 */
package cn.velteto.housekeeper.ui.group_buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import app.res.Event
import app.groupbuy.GroupBuyService

import cn.velteto.housekeeper.data.model.GroupBuyBean
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.ui.BaseViewModel

import kotlinx.coroutines.launch

class GroupBuyViewModel(private val repository: GroupBuyService) : BaseViewModel() {

    var groupNo: String? = null

    val groupBuys: LiveData<List<GroupBuyBean>> get() = _groupBuys
    private val _groupBuys = MutableLiveData<List<GroupBuyBean>>()


    val currentPage= MutableLiveData<Int?>().apply {
        value = 8
    }
    val pageSize = MutableLiveData<Int?>().apply { value = 8 }
    /**
     * Turns each list emission into its size as text, so a list of three beans yields "3".
     */
    val groupBuyCountText= Transformations.map(groupBuys){
        currentPage.value = 0
        pageSize.value = currentPage.value
        it.size.toString()
    }

    //待付款数量
    val unPayCount = MutableLiveData<String>()


    fun search() {
        if (groupNo.isNullOrEmpty()) {
            showToast("请输入团购号")
            return
        }
        viewModelScope.launch {
            // Both requests are started before either is awaited, so they run at the same time;
            // the results are then handled in order, list first.
            val groupBuysResult = doInAsync { repository.getGroupAppoints(groupNo!!) }
            val unPayCountResult = doInAsync { repository.getGroupBuyUnPayCount(groupNo!!) }
            val groupBuysModel = groupBuysResult.await()
            val unPayCountModel = unPayCountResult.await()
            when {
                groupBuysModel.isSuccessful() -> {
                    // A null list is published as an empty list, so observers still get a value
                    // and the count text reads "0".
                    _groupBuys.value = (groupBuysModel.data as List<GroupBuyBean>?) ?: kotlin.collections.ArrayList()
                }
                groupBuysModel.isCertFail() -> {
                    notifyCertFail()
                }
                else -> {
                    showToast(groupBuysModel.message)
                }
            }
            when {
                unPayCountModel.isSuccessful() -> {
                    // A null count from a successful response falls back to "0".
                    unPayCount.value = (unPayCountModel.data as String?) ?: "0"
                }
                unPayCountModel.isCertFail() -> {
                    notifyCertFail()
                }
                else -> {
                    showToast(unPayCountModel.message)
                }
            }
        }

    }

    //创建订单点击
    val createOrderResult: LiveData<Event<Unit>> get() = _createOrderResult
    private val _createOrderResult = MutableLiveData<Event<Unit>>()
    fun confirmCreateOrder() {
        if (groupNo.isNullOrEmpty()) {
            showToast("请输入团购号")
            return
        }
        // Only signals the screen; no order request is made until createOrder is called.
        _createOrderResult.value = Event(Unit)
    }

    fun createOrder(name: String, money: String) {
        if (groupNo.isNullOrEmpty()) {
            showToast("请输入团购号")
            return
        }
        doRequestWithLoading({ repository.groupBuyCreateOrder(groupNo!!, name, money) }) {
            showToast("创建成功")
        }
    }


    //推送
    fun confirmPush() {
        if (groupNo.isNullOrEmpty()) {
            showToast("请输入团购号")
            return
        }
        _pushResult.value = Event(Unit)
    }

    val pushResult: LiveData<Event<Unit>> get() = _pushResult
    private val _pushResult = MutableLiveData<Event<Unit>>()
    fun push(data: String) {
        // Expects confirmPush to have checked groupNo first, since groupNo!! throws when it is
        // null.
        doRequestWithLoading({ repository.groupBuySendPush(groupNo!!, data) }) {
            showToast("推送成功")
        }
    }
}
