/*
 * Backs a dialog that edits one things-apply record. It loads the warehouses for the profile's
 * city, chooses a warehouse, loads every thing in that warehouse and preselects the matching one,
 * then writes the choices into the record and sends it. Call setApplyModel before warehouses
 * arrive, then call selectWarehouse from the view. The view receives one-shot Event values for the
 * warehouse index, the thing selection and the edit result.
 */
package cn.velteto.housekeeper.ui.dialog.edit_apply_things

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.ui.things.ThingsRepository

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.ui.BaseViewModel

class EditApplyThingsViewModel(private val repository: ThingsRepository) : BaseViewModel() {
    // 数据
    private var applyModel: ThingsApplyModel? = null
    private var warehouseCode: String? = null
    /**
     * Kept across warehouse changes, so a reload looks for a thing with the same name in the new
     * list.
     */
    private var selectedThings: ThingsInfo? = null

    // 库房列表
    private val mutableWarehouses = MutableLiveData<List<CommonCode>>()
    val warehouses: LiveData<List<CommonCode>> = mutableWarehouses

    // 物资列表
    private val mutableThingsList = MutableLiveData<List<ThingsInfo>>()
    val thingsList: LiveData<List<ThingsInfo>> = mutableThingsList

    // 选择初始库房变化事件
    private val mutableWarehouseIndex = MutableLiveData<Event<Int>>()
    val warehouseIndex: LiveData<Event<Int>> = mutableWarehouseIndex

    // 选择初始物资变化事件
    private val mutableThingsSelection = MutableLiveData<Event<ThingsInfo>>()
    val thingsSelection: LiveData<Event<ThingsInfo>> = mutableThingsSelection

    // 申请物资编辑结果
    private val mutableEditResult = MutableLiveData<Event<Unit>>()
    val editResult: LiveData<Event<Unit>> = mutableEditResult

    // 是否第一次加载
    private var isFirstLoad = true

    fun getApplyModel(): ThingsApplyModel? = applyModel

    fun getWarehouseCode(): String? = warehouseCode

    fun getSelectedThings(): ThingsInfo? = selectedThings

    // 物资列表
    fun loadThingsInfo() {
        // noPaging asks for the whole list, filtered by the current warehouseCode, which is null
        // until a warehouse is chosen.
        doRequestWithLoading({ repository.getThings(ThingsParam(noPaging = true, warehouse = warehouseCode)) }) {
            it?.list?.let { list ->
                mutableThingsList.value = list

                // An earlier selection's name takes precedence over the record's material name. No
                // preselection happens while applyModel is null. With duplicate names, each match
                // is posted and the last one stays selected.
                val name = selectedThings?.name
                applyModel?.let { model ->
                    list.forEach {
                        if (name != null) {
                            if (name == it.name) {
                                setSelectedThings(it)
                                mutableThingsSelection.value = Event(it)
                            }
                        } else {
                            if (model.housekeepMaterialName == it.name) {
                                setSelectedThings(it)
                                mutableThingsSelection.value = Event(it)
                            }
                        }
                    }
                }
            }
        }
    }

    // 库房列表
    fun loadWarehouses() {
        doRequestWithLoading({
            val city = TokenStorage.profile?.city
            repository.getCommonCodeByPrefix(CommonCodeType.getMaterialWarehouse(city))
        }) {
            mutableWarehouses.value = it
        }
    }

    fun setSelectedThings(model: ThingsInfo?) {
        selectedThings = model
    }

    fun selectWarehouse(index: Int) {
        // get(index) throws for an index outside the list. A list that has not loaded yet gives a
        // null code.
        warehouseCode = warehouses.value?.get(index)?.codeValue
        // On the first call, if the view's initial pick is not the record's warehouse, the
        // record's index is emitted instead of loading. The view is expected to call back with
        // that index, and that call loads. If the record's warehouse is missing from the list,
        // nothing is emitted or loaded.
        if (isFirstLoad) {
            isFirstLoad = false
            if (warehouseCode == applyModel?.warehouse) {
                loadThingsInfo()
            } else {
                warehouses.value?.forEachIndexed { index, commonCode ->
                    if (commonCode.codeValue == applyModel?.warehouse) {
                        mutableWarehouseIndex.value = Event(index)
                    }
                }
            }
        } else {
            loadThingsInfo()
        }
    }

    fun selectThings(info: ThingsInfo) {
        selectedThings = info
    }

    // 设置待编辑的申请
    fun setApplyModel(applyModel: ThingsApplyModel?) {
        this.applyModel = applyModel
    }

    // 刷新库房列表
    fun refreshWarehouses() {
        loadWarehouses()
    }

    // 编辑申请物资
    fun submitEdit(applyCount: String?, applyRemark: String?) {
        // Fields are overwritten in place on the held record. Material fields change only when a
        // thing is selected, while warehouse is always replaced, even with null.
        applyModel?.apply {
            warehouse = warehouseCode
            selectedThings?.let {
                housekeepMaterialName = it.name
                housekeepMaterialId = it.id
                city = it.city
            }
            count = applyCount
            remark = applyRemark
        }
        doRequestWithLoading({ repository.editThings(applyModel!!) }) {
            mutableEditResult.value = Event(Unit)
        }
    }
}
