/*
 * Backs an appointment's order-detail screen: it loads the customer, its orders and its service
 * records for `appointId` and exposes them as LiveData, plus Event-wrapped fields that ask the UI
 * to show dialogs, toasts, copy text or refresh. User actions go to the repository through the
 * inherited `doRequest`/`doRequestWithLoading` helpers, and on success they reload only the data
 * they affect or everything via `loadData`. Service records are merged into one display list: the
 * first history record, an expand placeholder, an optional button row, then the current records.
 * `toggleRecordExpand` rebuilds that list from the cached history without a new request.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import app.res.Event
import app.filter.HousekeeperApi
import app.util.ClipboardUtil
import app.util.PermissionChecker

import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.data.model.AppointSerRecModel
import cn.velteto.housekeeper.data.model.AppointStatusModel
import cn.velteto.housekeeper.data.model.PayWayModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.params.CreateServerRecParam
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Authority

import kotlinx.coroutines.launch

class OrderDetailViewModel(val repository: HousekeeperApi) : BaseViewModel() {

    /**
     * When this is null, `loadData`, `updateStatus`, `addOrderInfo` and `addServerRecord` return
     * early, but `reloadCustomer`, `reloadOrders` and `fetchServerRecords` assert it with `!!`.
     */
    var appointId: String? = null

    private val mutableCustomer = MutableLiveData<AppointCustomerModel>()
    val customer: LiveData<AppointCustomerModel> = mutableCustomer

    /**
     * Recomputed through `CustomerComponentMapper` each time `customer` changes while it is
     * observed.
     */
    val customerComponents : LiveData<ArrayList<AppointCustomerModel.Component>> =
        Transformations.map(customer, CustomerComponentMapper)

    /**
     * Written only by `updateDispatchAllowed` in this class.
     */
    internal val mutableDispatchAllowed = MutableLiveData<Boolean>()
    val dispatchAllowed : LiveData<Boolean> = mutableDispatchAllowed

    /**
     * Holds the merged list built by `applyServerRecords` and rebuilt by `toggleRecordExpand`,
     * which reads its current value back.
     */
    val mutableServiceRecords = MutableLiveData<List<AppointSerRecModel.Record>>()
    val serviceRecords : LiveData<List<AppointSerRecModel.Record>> = mutableServiceRecords;

    private val mutableOrders = MutableLiveData<List<AppointOrderModel>>()
    val orders : LiveData<List<AppointOrderModel>> = mutableOrders;

    private val mutableLoading = MutableLiveData<Event<Boolean>>()
    val loadingEvent : LiveData<Event<Boolean>> = mutableLoading

    private val mutableAlert = MutableLiveData<Event<Boolean>>()
    val alert : LiveData<Event<Boolean>> = mutableAlert

    private val mutableSelectedRecord = MutableLiveData<Event<AppointSerRecModel.Record>>()
    val selectedRecord : LiveData<Event<AppointSerRecModel.Record>> = mutableSelectedRecord

    private val mutablePayUrl = MutableLiveData<Event<List<String>>>()
    val payUrl : LiveData<Event<List<String>>> = mutablePayUrl

    private val mutablePayment = MutableLiveData<Event<String>>()
    val payment : LiveData<Event<String>> = mutablePayment

    private val mutableRecordId = MutableLiveData<Event<String>>()
    val recordId : LiveData<Event<String>> = mutableRecordId

    private val mutableEditOrder = MutableLiveData<Event<AppointOrderModel>>()
    val editOrder : LiveData<Event<AppointOrderModel>> = mutableEditOrder

    private val mutableConfirmPay = MutableLiveData<Event<AppointOrderModel>>()
    val confirmPay : LiveData<Event<AppointOrderModel>> = mutableConfirmPay

    private val mutableToast = MutableLiveData<Event<String>>()
    val toast : LiveData<Event<String>> = mutableToast

    private val mutableDispatchDialog = MutableLiveData<Event<Boolean>>()
    val dispatchDialog : LiveData<Event<Boolean>> = mutableDispatchDialog

    private val mutableStatusList = MutableLiveData<Event<List<AppointStatusModel>>>()
    val statusList : LiveData<Event<List<AppointStatusModel>>> = mutableStatusList

    private val mutableRefresh = MutableLiveData<Event<Boolean>>()
    val refresh : LiveData<Event<Boolean>> = mutableRefresh

    private val mutableCopyText = MutableLiveData<Event<PayOrder>>()
    val copyText : LiveData<Event<PayOrder>> = mutableCopyText

    private val mutableSelectedOrder = MutableLiveData<Event<AppointOrderModel>>()
    val selectedOrder : LiveData<Event<AppointOrderModel>> = mutableSelectedOrder

    /**
     * Becomes true on the first `editOrder` call and is never reset here; outside code can read it
     * but not set it.
     */
    var modified = false
        private set
    /**
     * Full history list from the last response that had one; `toggleRecordExpand` expands from
     * this cache. A response with null history leaves the old cache in place.
     */
    private var historyRecords : List<AppointSerRecModel.Record>? = null

    /**
     * Builds the customer detail rows: phone first, then district joined to address, then any
     * server-supplied components. A null phone shows as an empty value.
     */
    object CustomerComponentMapper : Function<AppointCustomerModel, ArrayList<AppointCustomerModel.Component>> {

        override fun apply(model: AppointCustomerModel?): ArrayList<AppointCustomerModel.Component>? {
            // A null model yields null, so `customerComponents` then holds null rather than an
            // empty list.
            if (model == null) return null
            val components : ArrayList<AppointCustomerModel.Component> = ArrayList()
            components.add(AppointCustomerModel.Component.create("联系方式", listOf(model.phone.orEmpty()), "INPUT"))
            // District and address are concatenated with no separator, e.g. "A区" + "1号" gives
            // "A区1号".
            components.add(AppointCustomerModel.Component.create("服务地址", listOf(model.district + model.address), "INPUT"))
            // Server components always follow the two fixed rows.
            if (model.componentInstances != null) components.addAll(model.componentInstances)
            return components
        }

    }

    /**
     * Runs three requests one after another in a single coroutine. Each one updates its LiveData
     * only when its response succeeds, so one failed response does not stop the next. A thrown
     * exception skips the remaining requests and shows a network toast. `hideLoading` runs in both
     * cases.
     */
    fun loadData() {
        // Returns without showing loading or posting any error.
        if (appointId == null) return
        showLoading()

        viewModelScope.launch {
            try {
                val customer = repository.getAppointmentDetailCustomInfo(appointId!!)
                if (customer.isSuccessful()) mutableCustomer.value = customer.data
                else if (customer.isCertFail()) notifyCertFail()

                // Records are fetched after the customer because `applyServerRecords` reads
                // `customer.value?.orderCategory`. If the customer request failed, the previous
                // customer value decides the button row.
                val orders = repository.getAppointmentOrderInfo(appointId!!)
                if (orders.isSuccessful()) mutableOrders.value = orders.data

                val records = repository.getAppointmentDetailRecord(appointId!!)
                if (records.isSuccessful()) applyServerRecords(records.data)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
            hideLoading()
        }
    }

    fun requestLoading() {
        mutableLoading.value = Event(true)
    }

    fun requestAlert() {
        mutableAlert.value = Event(true)
    }

    /**
     * Refreshes only the service records; the add and delete actions call it after they succeed.
     */
    private fun fetchServerRecords() {
        doRequest({
            repository.getAppointmentDetailRecord(appointId!!)
        }, {
            applyServerRecords(it)
        })
    }

    /**
     * Example: 3 history records, 2 current ones and a category containing "homeCleanCard" give
     * [h0, fake, button, c0, c1]. A single history record gives no fake row, and null records
     * clear the list.
     */
    private fun applyServerRecords(records: AppointSerRecModel?) {
        val combinedRecords = ArrayList<AppointSerRecModel.Record>()
        if (records != null) {
            if (records.historyServiceDetails != null) {
                historyRecords = records.historyServiceDetails
                if (!records.historyServiceDetails.isEmpty()) {
                    combinedRecords.add(records.historyServiceDetails[0]) // first item always visible
                }
                if (records.historyServiceDetails.size > 1) {
                    combinedRecords.add(AppointSerRecModel.Record.createFake())
                }
            }
            if (records.currentServiceDetails != null) {
                // Read when the method runs, so no button is added if the customer has not been
                // loaded yet.
                val catagory = customer.value?.orderCategory
                // 加入按钮
                if (catagory != null && catagory.contains("homeCleanCard")) {
                    combinedRecords.add(AppointSerRecModel.Record.createButton())
                }
                // Flags the server objects themselves; `toggleRecordExpand` keeps rows by this
                // flag.
                for (record in records.currentServiceDetails) {
                    record.current = true
                }
                combinedRecords.addAll(records.currentServiceDetails)
            }
        }
        mutableServiceRecords.value = combinedRecords
    }

    /**
     * Makes no request; it posts "appointId,customerId" on the toast stream.
     */
    fun updateCustomerId() {
        if (appointId == null || customer.value?.customerId == null) {
            showToast("无法修改")
            return ;
        }
        mutableToast.value = Event(appointId + "," + customer.value?.customerId)
    }

    fun requestRefresh() {
        mutableRefresh.value = Event(true)
    }

    fun postRecordId(item: AppointSerRecModel.Record) {
        mutableRecordId.value = Event(item.id)
    }

    fun postSelectedOrder(order : AppointOrderModel) {
        mutableSelectedOrder.value = Event(order)
    }

    fun updateDispatchAllowed(providers : List<ProviderModel>) {
        // An empty provider list gives false whatever the user's authority.
        mutableDispatchAllowed.value = !providers.isEmpty() && PermissionChecker.hasAuthority(Authority.PROVIDER_DISPATCH)
    }

    /**
     * A null order id is ignored silently; the returned string is posted only when it is non-null.
     */
    fun payForAnother(item: AppointOrderModel) {
        if (item.orderId == null) return ;
        doRequest({
            repository.payForAnother(item.orderId)
        }, {
            it?.let {
                mutablePayment.value = Event(it)
            }
        })
    }

    /**
     * Updates only the customer and its components; the service-record list and its button row are
     * not rebuilt.
     */
    fun reloadCustomer() {
        doRequestWithLoading({
            repository.getAppointmentDetailCustomInfo(appointId!!)
        }, {
            mutableCustomer.value = it
        })
    }

    fun reloadOrders() {
        doRequest({
            repository.getAppointmentOrderInfo(appointId!!)
        }, {
            mutableOrders.value = it
        })
    }

    fun sendOrderMessage(item: AppointOrderModel) {
        if (item.orderId == null) return ;
        doRequestWithLoading({
            repository.sendOrderMsg(item.orderId)
        }, {
            showToast("推送成功")
        })
    }

    /**
     * On success, `loadData` reloads all three sections and shows loading again.
     */
    fun transformOrder(orderId : String, appointNo : String) {
        doRequestWithLoading({
            repository.transferOrder(orderId, appointNo)
        }, {
            showToast("订单移交成功")
            loadData()
        })
    }

    /**
     * Only the customer is reloaded afterwards, since the status belongs to it.
     */
    fun updateStatus(statusCode: String) {
        if (appointId == null) return ;
        doRequest({
            repository.updateStatus(appointId!!, statusCode)
        }, {
            showToast("预约状态已更新")
            reloadCustomer()
        })
    }

    /**
     * Makes no request; it only marks the screen as modified and asks the UI to open the editor.
     */
    fun editOrder(item: AppointOrderModel) {
        modified = true
        mutableEditOrder.value = Event(item)
    }

    fun addOrderInfo(name: String, money: String) {
        if (appointId == null) {
            showToast("创建失败")
            return ;
        }
        doRequestWithLoading({
            repository.createOrder(appointId!!, name, money)
        }, {
            showToast("创建订单成功")
            loadData()
        })
    }

    fun addServerRecord(startTime: String, endTime: String?) {
        if (appointId == null) {
            showToast("添加失败")
            return ;
        }
        doRequestWithLoading({
            repository.createServerRecord(CreateServerRecParam(appointId!!, startTime, endTime))
        }, {
            showToast("添加成功")
            fetchServerRecords()
        })
    }

    /**
     * First step of payment: the UI confirms, then calls `confirmPay`, which sends `PayOrder` on
     * `copyText`, and the chosen pay way goes to `confirmPayWithPayWay`.
     */
    fun selectOrder(item: AppointOrderModel) {
        mutableConfirmPay.value = Event(item)
    }

    fun confirmPay(item: AppointOrderModel) {
        doRequest({
            repository.getPayWay()
        }, {
            if (item.orderId == null || it == null) {
                showToast("数据异常")
                // Leaves only the callback lambda, not `confirmPay`.
                return@doRequest ;
            }
            mutableCopyText.value = Event(PayOrder(item.orderId, it))
        })
    }

    fun confirmPayWithPayWay(payWay: String, id: String) {
        doRequest({
            // Passes the id first and the pay way second, the reverse of this method's parameters.
            repository.confrimPay(id, payWay)
        }, {
            showToast("确认支付成功")
            loadData()
        })
    }

    fun copyToClipboard(data: String) {
        // Also toasts the copied text so the user sees exactly what was copied.
        ClipboardUtil.getInstance(getApplication()).copyText(data)
        showToast("已复制内容：$data")
    }

    fun selectRecord(item: AppointSerRecModel.Record) {
        mutableSelectedRecord.value = Event(item)
    }

    fun ensureCancelOrder(orderId: String) {
        doRequestWithLoading({
            // Any message returned by the server is shown, and all data is reloaded whether or not
            // a message came back.
            repository.cancelOrder(orderId)
        }, {
            it?.let {
                showToast(it)
            }
            loadData()
        })
    }

    fun ensureDeleteRecord(item: AppointSerRecModel.Record) {
        doRequestWithLoading({
            // On success, only the records are re-fetched.
            repository.deleteServerRecord(item.id)
        }, {
            showToast("删除成功")
            fetchServerRecords()
        })
    }

    fun alterStatus() {
        // Does nothing when no customer is loaded; `orderType` and `orderCategory` are asserted
        // non-null.
        mutableCustomer.value?.run {
            doRequest({
                repository.getStatusList(orderType!!, orderCategory!!)
            }, {
                // The `?:` runs only for a null result, because the `run` block itself yields
                // Unit.
                it?.run {
                    mutableStatusList.value = Event(it)
                } ?: showToast("网络异常，请重试")
            })
        }
    }

    fun requestDispatch() {
        mutableDispatchDialog.value = Event(true)
    }

    fun bindParentOrder(orderNo: String, parentOrderNo: String) {
        doRequestWithLoading({
            repository.bindParentOrderNo(orderNo, parentOrderNo)
        }, {
            showToast("绑定成功")
            loadData()
        })
    }

    /**
     * `getCanExpand` is read before `doExpand`, which flips the state in both branches. Expanding
     * shows every cached history record, and collapsing shows only the first. Example: with
     * history [h0, h1, h2] and list [h0, fake, c0], expanding gives [h0, h1, h2, c0].
     */
    fun toggleRecordExpand(item: AppointSerRecModel.Record) {
        val records = ArrayList<AppointSerRecModel.Record>()
        if (item.getCanExpand()) { // 展开，显示全部历史记录
            item.doExpand()
            if (historyRecords != null) {
                records.addAll(0, historyRecords!!)
            }
        } else { // 折叠，只显示第一条历史记录
            item.doExpand()
            if (historyRecords != null && !historyRecords!!.isEmpty()) {
                records.add(historyRecords!![0])
            }
        }
        // 保留当前服务记录以及 id 为 "-909" 的记录
        serviceRecords.value?.run {
            // Keeps the old rows that are marked current or have id "-909", in their existing
            // order. Every other old row, including history rows, is dropped and replaced by the
            // history rows added above.
            this.filter {
                it.current || it.id == "-909"
            }.apply { this.let(records::addAll) }
        }
        mutableServiceRecords.value = records
    }

    /**
     * Pairs an order id with the available pay ways so the UI can offer a choice.
     */
    class PayOrder(val orderId: String, val payWays: List<PayWayModel>)


}
