/*
 * Drives a form that creates, edits and deletes out records through OutRecordRepository. The view
 * first calls loadWarehouses, then selectWarehouse with a position. In edit mode, the first
 * selection goes through loadDetail, which either loads the option lists at once or posts the
 * index of the record's warehouse; later selections call loadData. loadData fills the thing,
 * group, location and receiver lists for the chosen warehouse and, when editing, restores the
 * record's values into the selection LiveData. Form values live partly in plain fields set through
 * setters and partly in LiveData, and submit validates them before choosing create or update.
 */
package cn.velteto.housekeeper.ui.task.things.out.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.EditOutRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.ui.BaseViewModel

import app.res.Event
import outrecord.edit.OutRecordRepository

import kotlinx.coroutines.launch

class EditOutRecordViewModel(private val repository: OutRecordRepository) : BaseViewModel() {

    /**
     * Form values set by the view through the setters below; validate and the request parameters
     * read them, and warehouse is also passed into the things query in loadData.
     */
    private var group: String? = null
    private var site: String? = null
    private var receiver: String? = null
    private var date: String? = null
    private var warehouse: String? = null

    /**
     * Null means the form creates a new record; a non-null id makes submit update instead, and
     * makes selectWarehouse and loadData restore the stored record.
     */
    private var recordId: String? = null

    private val warehouses = MutableLiveData<List<CommonCode>>()
    private val warehousesLiveData: LiveData<List<CommonCode>> = warehouses
    fun getWarehouses(): LiveData<List<CommonCode>> = warehousesLiveData

    private val things = MutableLiveData<List<ThingsInfo>>()
    private val thingsLiveData: LiveData<List<ThingsInfo>> = things
    fun getThings(): LiveData<List<ThingsInfo>> = thingsLiveData

    private var count = MutableLiveData<String>()
    fun getCount() = count

    private var remark = MutableLiveData<String>()
    fun getRemark() = remark

    private val groups = MutableLiveData<List<String>>()
    private val groupsLiveData: LiveData<List<String>> = groups
    fun getGroups(): LiveData<List<String>> = groupsLiveData

    private val locations = MutableLiveData<List<String>>()
    private val locationsLiveData: LiveData<List<String>> = locations
    fun getLocations(): LiveData<List<String>> = locationsLiveData

    private val receivers = MutableLiveData<List<String>>()
    private val receiversLiveData: LiveData<List<String>> = receivers
    fun getReceivers(): LiveData<List<String>> = receiversLiveData

    private val groupSelection = MutableLiveData<Event<String>>()
    private val groupSelectionLiveData: LiveData<Event<String>> = groupSelection
    fun getGroupSelection(): LiveData<Event<String>> = groupSelectionLiveData

    private val locationSelection = MutableLiveData<Event<String>>()
    private val locationSelectionLiveData: LiveData<Event<String>> = locationSelection
    fun getLocationSelection(): LiveData<Event<String>> = locationSelectionLiveData

    private val dateSelection = MutableLiveData<Event<String>>()
    private val dateSelectionLiveData: LiveData<Event<String>> = dateSelection
    fun getDateSelection(): LiveData<Event<String>> = dateSelectionLiveData

    private val receiverSelection = MutableLiveData<Event<String>>()
    private val receiverSelectionLiveData: LiveData<Event<String>> = receiverSelection
    fun getReceiverSelection(): LiveData<Event<String>> = receiverSelectionLiveData

    /**
     * Holds the record fetched by loadDetail; selectWarehouse treats a null value as the sign that
     * the detail has not been fetched yet.
     */
    private val recordData = MutableLiveData<OutRecord>()
    private val recordLiveData: LiveData<OutRecord> = recordData

    /**
     * Carries the position of the record's warehouse in the warehouses list, posted by loadDetail
     * when it differs from the current selection.
     */
    private val warehouseIndex = MutableLiveData<Event<Int>>()
    val warehouseIndexLiveData: LiveData<Event<Int>> = warehouseIndex

    /**
     * The chosen thing; loadData may replace it with the matching item from a freshly loaded list,
     * and validate and the request parameters read its name, id and city.
     */
    var thingsSelection = MutableLiveData<ThingsInfo?>()


    fun setRecordId(id: String?) {
        this.recordId = id
    }

    fun setDate(s: String?) {
        this.date = s
    }

    fun setGroup(s: String?) {
        this.group = s
    }

    fun setSite(s: String?) {
        this.site = s
    }

    fun setReceiver(s: String?) {
        this.receiver = s
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears; for
     * example a chosen thing with count "  " fails at the blank-count check before group is looked
     * at. The placeholder string that loadData puts at index 0 of each list counts as no
     * selection.
     */
    fun validate(): Boolean {
        val thing = thingsSelection.value
        if (thing == null || thing.name == "请选择") {
            showToast("请选择名称")
            return false
        }

        if (count.value.isNullOrBlank()) {
            showToast("请填写出货数量")
            return false
        }

        if (group == null || group == "请选择") {
            showToast("请选择组别")
            return false
        }

        if (site == null || site == "请选择") {
            showToast("请选择站点")
            return false
        }

        if (date.isNullOrBlank()) {
            showToast("请选择时间")
            return false
        }

        if (receiver == null || receiver == "请选择") {
            showToast("请填写领取人")
            return false
        }

        return true
    }


    /**
     * Sends a null id so the repository creates a new record; the second block runs after the
     * request returns and shows the toast.
     */
    fun createRecord() {
        doRequestWithLoading({
            repository.createOutRecord(
                EditOutRecordParam(
                    null,
                    count.value,
                    group,
                    thingsSelection.value?.id,
                    site,
                    receiver,
                    remark.value,
                    date,
                    warehouse,
                    thingsSelection.value?.city
                )
            )
        }) {
            showToast("创建成功")
            setLoadingTrue()
        }
    }

    /**
     * Same parameters as createRecord but carrying recordId, so the existing record is the one
     * changed.
     */
    fun updateRecord() {
        doRequestWithLoading({
            repository.updateOutRecord(
                EditOutRecordParam(
                    recordId,
                    count.value,
                    group,
                    thingsSelection.value?.id,
                    site,
                    receiver,
                    remark.value,
                    date,
                    warehouse,
                    thingsSelection.value?.city
                )
            )
        }) {
            showToast("修改成功")
            setLoadingTrue()
        }
    }

    /**
     * Requires recordId to be set, since !! throws otherwise.
     */
    fun loadDetail() {
        doRequestWithLoading({
            repository.getOutRecordDetail(recordId!!)
        }) {
            recordData.value = it
            // If the record's warehouse is already the selected one, the option lists are loaded
            // now; otherwise its index is posted so the view can switch warehouse, and a later
            // selectWarehouse call then finds recordLiveData set and goes to loadData.
            if (warehouse == it?.warehouse) {
                loadData()
            } else
                warehousesLiveData.value?.forEachIndexed { index, commonCode ->
                    if (commonCode.codeValue == it?.warehouse) {
                        warehouseIndex.value = Event(index)
                    }
                }
        }
    }

    fun loadData() {
        showLoading()
        viewModelScope.launch {
            try {
                // All four requests are started before the first await, and each result is then
                // awaited in turn.
                val thingsRes = doInAsync {
                    repository.getThings6(ThingsParam(noPaging = true, warehouse = warehouse))
                }
                val groupRes = doInAsync {
                    repository.getGroupNames2()
                }
                val locationRes = doInAsync {
                    repository.getLocationInfo()
                }
                val receiverRes = doInAsync {
                    repository.getReceiverInfo()
                }

                val modelThings = thingsRes.await()
                val modelGroup = groupRes.await()
                val modelLocation = locationRes.await()
                val modelReceiver = receiverRes.await()

                // Lists are published only when all four responses succeed; a single failure
                // leaves every list unchanged.
                if (modelThings.isSuccessful()
                    && modelGroup.isSuccessful()
                    && modelLocation.isSuccessful()
                    && modelReceiver.isSuccessful()
                ) {

                    things.value = modelThings.data?.list

                    val groupsList = mutableListOf<String>()
                    // The placeholder at index 0 stands for no selection and is the value validate
                    // rejects; locations and receivers follow the same pattern.
                    groupsList.add("请选择")
                    modelGroup.data?.let { groupsList.addAll(it) }
                    groups.value = groupsList

                    val locationList = mutableListOf<String>()
                    locationList.add("请选择")
                    modelLocation.data?.let { locationList.addAll(it) }
                    locations.value = locationList

                    val receiverList = mutableListOf<String>()
                    receiverList.add("请选择")
                    modelReceiver.data?.let { receiverList.addAll(it) }
                    receivers.value = receiverList

                    // When editing, restore the record's selections once the option lists are loaded
                    if (recordId != null) {
                        // Fetched on each loadData call in edit mode, so switching warehouse
                        // re-applies the stored count, group, location, date, receiver and remark.
                        val model = repository.getOutRecordDetail(recordId!!)
                        model.data?.let { data ->
                            val name = thingsSelection.value?.name
                            getThings().value?.forEach {
                                if (name != null) {
                                    if (it.name == name) {
                                        thingsSelection.value = it
                                    }
                                } else if (it.name == data.housekeepMaterialName)
                                    thingsSelection.value = it
                            }
                            count.value = data.count
                            // Each selection event is posted only if the record's value appears in
                            // the loaded list; a value absent from the options posts nothing.
                            getGroups().value?.forEach {
                                if (it == data.group)
                                    groupSelection.value = Event(it)
                            }
                            getLocations().value?.forEach {
                                if (it == data.location)
                                    locationSelection.value = Event(it)
                            }
                            dateSelection.value = Event(data.dateStr)
                            getReceivers().value?.forEach {
                                if (it == data.receiver)
                                    receiverSelection.value = Event(it)
                            }
                            remark.value = data.remark
                        }
                    }
                } else {
                    // A cert failure on the things response takes precedence and suppresses every
                    // other message; otherwise each failed response shows its own toast.
                    if (modelThings.isCertFail()) {
                        notifyCertFail()
                    } else {
                        if (!modelThings.isSuccessful()) {
                            showToast(modelThings.message)
                        }
                        if (!modelGroup.isSuccessful()) {
                            showToast(modelGroup.message)
                        }
                        if (!modelLocation.isSuccessful()) {
                            showToast(modelLocation.message)
                        }
                        if (!modelReceiver.isSuccessful()) {
                            showToast(modelReceiver.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from any request or await lands here; a null message gives an empty
                // toast, and finally hides the loading state in every case.
                showToast(e.message ?: "")
            } finally {
                hideLoading()
            }
        }
    }

    fun refreshWarehouses() {
        loadWarehouses()
    }

    /**
     * The city from the stored profile, possibly null, decides which warehouse code prefix is
     * queried.
     */
    fun loadWarehouses() {
        doRequestWithLoading({
            val city = TokenStorage.profile?.city
            repository.getCommonCodeByPrefix(CommonCodeType.getMaterialWarehouse(city))
        }) {
            warehouses.value = it
        }
    }

    /**
     * With a loaded list [A, B, C], position 2 sets warehouse to C's codeValue; a position outside
     * the list throws, and with no list loaded warehouse becomes null.
     */
    fun selectWarehouse(position: Int) {
        val commonCode = warehouses.value?.get(position)
        warehouse = commonCode?.codeValue
        if (recordId != null && recordLiveData.value == null) {
            loadDetail()
        } else
            loadData()
    }

    /**
     * Requires recordId; !! throws when the form is in create mode.
     */
    fun deleteRecord() {
        doRequestWithLoading({
            repository.deleteOutRecord(recordId!!)
        }) {
            showToast("删除成功")
            setLoadingTrue()
        }
    }

    fun getRecordId() = recordId
    fun getDate() = date
    fun getGroup() = group
    fun getSite() = site
    fun getReceiver() = receiver
    fun getWarehouse() = warehouse

    /**
     * A failed check ends here with only the toast shown by validate; otherwise a null recordId
     * creates and any other id updates.
     */
    fun submit() {
        if (!validate()) {
            return
        }
        if (recordId == null) {
            createRecord()
        } else {
            updateRecord()
        }
    }

}
