/*
 * Backs a paged customer list that can be filtered by name, mobile, keyword, tag and process
 * stage. The filter LiveData fields are read by requestCustomerPage, which asks the repository for
 * the next page and either replaces or appends to customersLive. reloadCustomers restarts at page
 * 1 and bumps a generation counter so late responses from an earlier load are discarded. The tag
 * and stage lists are loaded once, with an "all" entry in front, and the select methods map
 * spinner positions back onto those lists.
 */
package cn.velteto.housekeeper.ui.task.act.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.ActCustomerTopParam
import cn.velteto.housekeeper.ui.BaseViewModel

import app.res.Event
import app.ui.task.act.mine.MyCustomerDataSource

class MyCustomerViewModel constructor(
    private val repository: MyCustomerDataSource
) : BaseViewModel() {

    /**
     * Next page to request. It starts at 1, grows only after a page is applied, and is set back to
     * 1 by reloadCustomers.
     */
    private var pageIndex = 1

    /**
     * Counts reloads so that a page requested before the latest reload is not applied to the list.
     */
    private var reloadGeneration = 0

    private val _customers = MutableLiveData<List<ActCustomer>>()
    val customersLive: LiveData<List<ActCustomer>> = _customers

    private val _reloadEvent = MutableLiveData<Event<Unit>>()
    val reloadEventLive: LiveData<Event<Unit>> = _reloadEvent

    private val _hasNextPage = MutableLiveData<Boolean>()
    val hasNextPageLive: LiveData<Boolean> = _hasNextPage

    private val _openCustomerEvent = MutableLiveData<Event<ActCustomer>>()
    val openCustomerEventLive: LiveData<Event<ActCustomer>> = _openCustomerEvent

    private val _messageEvent = MutableLiveData<Event<String>>()
    val messageEventLive: LiveData<Event<String>> = _messageEvent

    private val _processCodes = MutableLiveData<List<CommonCode>>()
    val processCodesLive: LiveData<List<CommonCode>> = _processCodes

    private val _tagCodes = MutableLiveData<List<CommonCode>>()
    val tagCodesLive: LiveData<List<CommonCode>> = _tagCodes

    private val _customerIdEvent = MutableLiveData<Event<String>>()
    val customerIdEventLive: LiveData<Event<String>> = _customerIdEvent

    private val _editCustomerEvent = MutableLiveData<Event<ActCustomer>>()
    val editCustomerEventLive: LiveData<Event<ActCustomer>> = _editCustomerEvent

    var nameKeyword = MutableLiveData<String>()
        private set
    var mobileKeyword = MutableLiveData<String>()
        private set

    var keyword = MutableLiveData<String>()
        private set
    var selectedTag = MutableLiveData<CommonCode?>()
        private set
    var selectedProcess = MutableLiveData<CommonCode?>()
        private set

    /**
     * Returns early once the codes are loaded. Position 0 of the result is always the synthetic
     * "all" entry, which selectProcess relies on.
     */
    fun loadProcessCodes() {
        if (processCodesLive.value != null) {
            return
        }
        doRequest({
            repository.getActStageCodes()
        }, { list ->
            val newList = ArrayList<CommonCode>().apply {
                add(
                    CommonCode(
                        "-1",
                        "ALL",
                        null,
                        "全部",
                        null
                    )
                )
                // A null response still leaves a one-item list, so the spinner always has its
                // "all" choice.
                list?.let { addAll(it) }
            }
            _processCodes.value = newList
        })
    }

    fun loadTagCodes() {
        if (tagCodesLive.value != null) {
            return
        }
        doRequest({ repository.getCommonCodeValue("CRM_TAG_CODE") }, { list ->
            val newList = ArrayList<CommonCode>().apply {
                add(
                    CommonCode(
                        "-1",
                        "ALL",
                        null,
                        "全部",
                        null
                    )
                )
                list?.let { addAll(it) }
            }
            _tagCodes.value = newList
        })
    }

    fun selectCustomer(customer: ActCustomer) {
        // Throws if the customer has no customerId.
        _customerIdEvent.value = Event(customer.customerId!!)
    }

    fun requestCustomerPage() {
        val custName = nameKeyword.value
        val mobile = mobileKeyword.value
        val keywordText = keyword.value
        val tagCode = selectedTag.value?.code
        val groupCode = selectedProcess.value?.code
        // Captured now and compared in the callback, so a reload started while this request is in
        // flight makes its result be ignored.
        val generation = reloadGeneration

        val param = ActCustomerParam(
            page = pageIndex,
            pageSize = 50,
            phone = mobile,
            tagCode = tagCode,
            crmStage = groupCode,
            name = custName,
            activityId = null,
            address = keywordText,
            startDt = null,
            endDt = null
        )
        // Example: a page-2 request captures generation 2; the user then reloads, so pageIndex
        // becomes 1 and the generation 3. When the page-2 response arrives, 2 != 3 and it is
        // dropped.
        doRequestOptionalLoading(pageIndex == 1, {
            repository.getActCustomers(param)
        }, { page ->
            if (page != null && generation == reloadGeneration) {
                // pageIndex is read when the response arrives, not when it was sent; the
                // generation check above keeps the two in step.
                if (pageIndex == 1) {
                    _customers.value = page.list
                } else {
                    val newList = ArrayList<ActCustomer>().apply {
                        // Assumes an earlier page already set the list; a null value here would
                        // throw.
                        addAll(_customers.value!!)
                        page.list?.let { addAll(it) }
                    }
                    _customers.value = newList
                }
                // A null or stale response leaves the index unchanged, so the next call asks for
                // the same page again.
                pageIndex += 1
                _hasNextPage.value = page.hasNextPage
            }
        })
    }

    /**
     * Position 0 is the "all" entry and clears the filter. Other positions index the loaded codes;
     * a position past the end throws.
     */
    fun selectProcess(position: Int) {
        if (position == 0) {
            selectedProcess.value = null
        } else {
            selectedProcess.value = processCodesLive.value?.get(position)
        }
    }

    fun openCustomer(customer: ActCustomer) {
        _openCustomerEvent.value = Event(customer)
    }

    fun editCustomer(customer: ActCustomer) {
        _editCustomerEvent.value = Event(customer)
    }

    fun selectTag(position: Int) {
        if (position == 0) {
            selectedTag.value = null
        } else {
            selectedTag.value = tagCodesLive.value?.get(position)
        }
    }

    /**
     * Unlike a pull-up load, this always resets to the first page.
     */
    fun refresh() {
        reloadCustomers(false)
    }

    fun toggleStar(customer: ActCustomer) {
        // The request sends the opposite of the current flag: a pinned customer sends 0, an
        // unpinned one sends 1.
        val location = customer.fixed
        val fixedFlag = if (!location) 1 else 0
        val param = ActCustomerTopParam(
            id = customer.id,
            fixed = fixedFlag
        )
        doRequest({ repository.actCustomerTop(param) }, {
            // customer itself is never changed, so this still reflects the state before the
            // toggle.
            if (customer.fixed) {
                showToast("取消置顶成功")
            } else {
                showToast("置顶成功")
            }
            var position = -1
            val currentCustomers = customersLive.value
            currentCustomers?.let {
                // Scans from the end, so with duplicate ids the last match is used.
                for (i in it.indices.reversed()) {
                    val c = currentCustomers[i]
                    if (c.id == customer.id) {
                        position = i
                        break
                    }
                }
            }
            val customerList = ArrayList<ActCustomer>().apply {
                customersLive.value?.let {
                    addAll(it)
                }
            }
            // Pinned customers move to the top, unpinned ones to the end
            if (position != -1) {
                // The new flag goes on the copy, leaving the passed customer's fields as they
                // were.
                val updateCustomer = customer.copy().apply {
                    fixed = !customer.fixed
                }
                customerList.removeAt(position)
                if (updateCustomer.fixed) {
                    customerList.add(0, updateCustomer)
                } else {
                    customerList.add(updateCustomer)
                }
            }
            // If the customer was not found, the same items are published again unchanged.
            _customers.value = customerList
        })
    }

    /**
     * With pullUp set, nothing happens once a list has been loaded. Otherwise the page index
     * resets and the generation advances before the first page is requested.
     */
    fun reloadCustomers(pullUp: Boolean) {
        if (pullUp) {
            if (customersLive.value != null) {
                return
            }
        }
        pageIndex = 1
        reloadGeneration += 1

        requestCustomerPage()
    }
}
