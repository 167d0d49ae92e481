/*
 * Drives a form that creates, edits or deletes a purchase record for an item stored in a
 * warehouse. initialize loads the warehouse list, and the UI then reports a chosen position
 * through selectWarehouse. In edit mode, that call first fetches the record; otherwise getData
 * loads items, buy ways and buyers in parallel and fills the form from any loaded record. Picker
 * choices live in plain fields set by the setters, while text and flag inputs are two-way
 * MutableLiveData. submit validates those values and then creates or updates depending on
 * buyRecordId.
 */
package cn.velteto.housekeeper.ui.task.things.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.ui.things.buyrecord.edit.BuyRecordEditDataSource
import app.util.DateUtils
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

class EditOrCreateThingsViewModel internal constructor(private val repository: BuyRecordEditDataSource) : BaseViewModel() {

    // null when creating a new record, set when editing an existing one
    var buyRecordId: String? = null
        private set

    /**
     * codeValue of the selected warehouse; it filters the item list in getData and is sent with
     * create and update.
     */
    var warehouse: String? = null
        private set
    /**
     * Detail fetched in edit mode; while non-null, getData copies its values into the form after
     * each load.
     */
    var thingsBuyRecord: ThingsBuyRecord? = null
        private set

    var things: ThingsInfo? = null
        private set
    /**
     * Only the setters change these; validateInput rejects null and the "请选择" placeholder entry.
     */
    private var buyWay: String? = null
    private var buyer: String? = null
    var buyDate: String? = null
        private set

    private val warehousesMutable = MutableLiveData<List<CommonCode>>()
    val warehousesLiveData: LiveData<List<CommonCode>> = warehousesMutable

    private val thingsListMutable = MutableLiveData<List<ThingsInfo>>()
    val thingsListLiveData: LiveData<List<ThingsInfo>> = thingsListMutable

    val quantity = MutableLiveData<String>()
    val price = MutableLiveData<String>()

    private val buyWays = MutableLiveData<List<String>>()
    val buyWaysLiveData: LiveData<List<String>> = buyWays

    private val buyers = MutableLiveData<List<String>>()
    val buyersLiveData: LiveData<List<String>> = buyers

    val url = MutableLiveData<String>()
    val remark = MutableLiveData<String>()

    /**
     * Each pair acts as a radio group; the "no" side starts true, so the validation below passes
     * until the user changes it.
     */
    val reimburse = MutableLiveData<Boolean>()
    val noReimburse = MutableLiveData<Boolean>().apply { value = true }
    val paid = MutableLiveData<Boolean>()
    val unpaid = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Event-wrapped values ask the UI to preselect a spinner or picker entry.
     */
    private val thingsNameEvent = MutableLiveData<Event<String>>()
    val thingsNameEventLiveData: LiveData<Event<String>> = thingsNameEvent

    private val wayEvent = MutableLiveData<Event<String>>()
    val wayEventLiveData: LiveData<Event<String>> = wayEvent

    private val buyerEvent = MutableLiveData<Event<String>>()
    val buyerEventLiveData: LiveData<Event<String>> = buyerEvent

    private val buyDateEvent = MutableLiveData<Event<String>>()
    val buyDateEventLiveData: LiveData<Event<String>> = buyDateEvent

    /**
     * Index into warehousesLiveData of the loaded record's warehouse, posted when it differs from
     * the current selection.
     */
    private val warehousePositionEvent = MutableLiveData<Event<Int>>()
    val warehousePositionEventLiveData: LiveData<Event<Int>> = warehousePositionEvent

    fun setBuyRecordId(id: String?) {
        buyRecordId = id
    }

    fun setBuyRecord(record: ThingsBuyRecord?) {
        thingsBuyRecord = record
    }

    fun setBuyWay(data: String) {
        buyWay = data
    }

    fun setBuyer(data: String) {
        buyer = data
    }

    fun setBuyDate(data: String?) {
        buyDate = data
    }

    fun setThings(things: ThingsInfo) {
        this.things = things
    }

    /**
     * warehouse becomes null if the list is not loaded yet. In edit mode the first call fetches
     * the record. If the record's warehouse is "B" but index 0 ("A") is selected, getBuyRecord
     * posts B's index; when the UI selects it, this runs again with the record present and reaches
     * getData.
     */
    fun selectWarehouse(i: Int) {
        warehouse = warehousesLiveData.value?.get(i)?.codeValue
        if (buyRecordId != null && thingsBuyRecord == null) {
            getBuyRecord()
        } else {
            getData()
        }
    }

    fun initialize() {
        getWarehouses()
    }

    /**
     * buyRecordId picks the operation: null creates a record, and any value updates that id.
     */
    fun submit() {
        if (!validateInput()) return
        if (buyRecordId == null) {
            create()
        } else {
            update()
        }
    }

    fun update() = doRequestWithLoading({
        // Only an explicit true maps to "1"; false and null both send "0".
        val reimburseStr = if (reimburse.value == true) "1" else "0"
        val paidStr = if (paid.value == true) "1" else "0"
        // Unlike create, the record id is passed so the repository targets an existing record.
        val param = BuyRecordParam(things?.id, quantity.value, buyWay, buyer, buyDate, price.value,
                reimburseStr, paidStr, url.value, remark.value, buyRecordId, warehouse)
        repository.updateThings(param)
    }) {
        showToast("更新成功")
        this.setLoadingTrue()
    }

    fun create() = doRequestWithLoading({
        val reimburseStr = if (reimburse.value == true) "1" else "0"
        val paidStr = if (paid.value == true) "1" else "0"
        val param = BuyRecordParam(things?.id, quantity.value, buyWay, buyer, buyDate, price.value,
                reimburseStr, paidStr, url.value, remark.value, warehouse = warehouse)
        repository.createThingsBuyRecord(param)
    }) {
        showToast("创建成功")
        this.setLoadingTrue()
    }

    fun delete() = doRequestWithLoading({
        // Requires buyRecordId to be set; with null this throws before any request.
        repository.deleteBuyRecord(buyRecordId!!)
    }) {
        showToast("删除成功")
        this.setLoadingTrue()
    }

    fun getBuyRecord() {
        doRequestWithLoading({ repository.getBuyRecordDetail(buyRecordId!!) }) {
            // Storing the record first matters, because getData reads thingsBuyRecord to prefill
            // the form.
            setBuyRecord(it as ThingsBuyRecord)
            if (thingsBuyRecord?.warehouse == warehouse) {
                getData()
            } else {
                warehousesLiveData.value?.forEachIndexed { index, commonCode ->
                    if (commonCode.codeValue == thingsBuyRecord?.warehouse) warehousePositionEvent.value = Event(index)
                }
            }
        }
    }

    /**
     * Three requests run concurrently and are awaited together. The form is filled only if all
     * three succeed; a certificate failure is checked on the item request alone, and other
     * failures toast each message. Exceptions are toasted, and loading is hidden in every case.
     */
    fun getData() {
        showLoading()
        viewModelScope.launch {
            try {
                val model1Deferred = doInAsync {
                    repository.getThings(ThingsParam(noPaging = true, warehouse = warehouse))
                }
                val model2Deferred = doInAsync { repository.getBuyWays() }
                val model3Deferred = doInAsync { repository.getBuyPersons() }
                val model1 = model1Deferred.await()
                val model2 = model2Deferred.await()
                val model3 = model3Deferred.await()
                if (model1.isSuccessful() && model2.isSuccessful() && model3.isSuccessful()) {
                    // The item response is read as a page, and only its list is kept.
                    thingsListMutable.value = (model1.data as Page<ThingsInfo>?)?.list
                    buyWays.value = model2.data
                    buyers.value = model3.data
                    thingsBuyRecord?.also {
                        // Matches by name against the item already chosen, such as after a
                        // warehouse switch; otherwise it matches the record's material name. If
                        // several names match, the last one wins.
                        thingsListLiveData.value?.forEach { thingsInfo ->
                            if (things != null) {
                                if (thingsInfo.name == things?.name) {
                                    setThings(thingsInfo)
                                    thingsNameEvent.value = Event(thingsInfo.name ?: "")
                                }
                            } else {
                                if (thingsInfo.name == it.housekeepMaterialName) {
                                    setThings(thingsInfo)
                                    thingsNameEvent.value = Event(thingsInfo.name ?: "")
                                }
                            }
                        }
                        quantity.value = it.count
                        // Selection events fire only for values present in the freshly loaded
                        // lists.
                        buyWaysLiveData.value?.forEach { buyWay ->
                            if (buyWay == it.way) wayEvent.value = Event(buyWay)
                        }
                        buyersLiveData.value?.forEach { buyer ->
                            if (buyer == it.buyer) buyerEvent.value = Event(buyer)
                        }
                        // Only the event gets the formatted date; the buyDate field changes only
                        // through setBuyDate.
                        buyDateEvent.value = Event(DateUtils.formatMillis(it.buyDate, "yyyy-MM-dd"))
                        price.value = it.price2F

                        // Only the true side of each group is set here; the opposite flag keeps
                        // its current value.
                        if (it.isReimburse == true)
                            reimburse.value = true
                        else noReimburse.value = true
                        if (it.isPay == true)
                            paid.value = true
                        else unpaid.value = true

                        url.value = it.url
                        remark.value = it.remark
                    }
                } else if (model1.isCertFail()) {
                    notifyCertFail()
                } else {
                    if (!model1.isSuccessful()) showToast(model1.message)
                    if (!model2.isSuccessful()) showToast(model2.message)
                    if (!model3.isSuccessful()) showToast(model3.message)
                }
            } catch (e: Exception) {
                showToast(e.message.toString())
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * The warehouse code type depends on the signed-in profile's city, which may be null.
     */
    fun getWarehouses() = doRequestWithLoading({
        val city = TokenStorage.profile?.city
        repository.getCommonCodePrefixValue(CommonCodeType.getMaterialWarehouse(city))
    }) {
        warehousesMutable.value = it
    }

    /**
     * Checks run in form order, and the first failing field shows its toast and stops validation.
     */
    fun validateInput(): Boolean {
        if (things == null || things?.name == "请选择") {
            showToast("请选择名称")
            return false
        } else if (quantity.value.isNullOrBlank()) {
            showToast("请输入采购数量")
            return false
        } else if (buyWay == null || buyWay == "请选择") {
            showToast("请选择购买方式")
            return false
        } else if (buyer == null || buyer == "请选择") {
            showToast("请选择购买人")
            return false
        } else if (buyDate.isNullOrBlank()) {
            showToast("请选择购买时间")
            return false
        } else if (price.value.isNullOrBlank()) {
            showToast("请输入购买价格")
            return false
        } else if (reimburse.value != true && noReimburse.value != true) {
            showToast("请选择是否报销")
            return false
        } else if (paid.value != true && unpaid.value != true) {
            showToast("请选择是否支付")
            return false
        }
        return true
    }
}
