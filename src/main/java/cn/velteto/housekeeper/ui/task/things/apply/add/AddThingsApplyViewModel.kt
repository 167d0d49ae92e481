/*
 * Holds the state of a form for applying for materials. The user picks a warehouse, the materials
 * for it are fetched, rows are added or removed, and the rows are checked and submitted as one
 * batch. getWarehouseNames runs first. selectWarehouse then sets selectedCodeValue and loads the
 * materials, which also creates the first row. updateThingsItem and doApply work on those rows,
 * and success is reported once through an Event.
 */
package cn.velteto.housekeeper.ui.task.things.apply.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.remote.things.ThingsRemoteDataSource

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.AddThingsModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.ui.BaseViewModel

class AddThingsApplyViewModel(
    private val repository: ThingsRemoteDataSource
) : BaseViewModel() {
    // 当前选中仓库
    var selectedCodeValue: String? = null
        private set

    // 仓库名称列表
    private val mutableWarehouseNames = MutableLiveData<List<CommonCode>?>()
    val warehouseNameList: LiveData<List<CommonCode>?> get() = mutableWarehouseNames

    // 物资信息
    private val mutableThingsInfo = MutableLiveData<List<ThingsInfo>?>()
    val thingsInfoList: LiveData<List<ThingsInfo>?> get() = mutableThingsInfo

    // 所有申请物资信息
    private val mutableThingsModels = MutableLiveData<List<AddThingsModel>?>()
    val thingsModels: LiveData<List<AddThingsModel>?> get() = mutableThingsModels

    // 申请成功
    private val mutableApplyResult = MutableLiveData<Event<Unit>>()
    val applyResult: LiveData<Event<Unit>> get() = mutableApplyResult

    // 加载物资信息
    fun getThingsInfo() {
        doRequestWithLoading(
            request = { repository.getThings(ThingsParam(noPaging = true, warehouse = selectedCodeValue)) }
        ) {
            // A null response leaves all state unchanged, as does a null list on the next line.
            it ?: return@doRequestWithLoading
            it.list?.let { list ->
                mutableThingsInfo.value = list

                // 初始化物资信息
                mutableThingsModels.value = thingsModels.value?.map { model ->
                    model.also {
                        model.city = list.firstOrNull()?.city
                    }
                } ?: listOf(AddThingsModel(isAdd = true))
            }
        }
    }

    fun getWarehouseNames() {
        doRequestWithLoading(
            request = {
                val materialWarehouse =
                    CommonCodeType.getMaterialWarehouse(TokenStorage.profile?.city)
                repository.getCommonCodePrefixValue(materialWarehouse)
            }
        ) {
            mutableWarehouseNames.value = it
        }
    }

    fun selectWarehouse(index: Int) {
        // A null warehouse list gives a null code, and an index out of range throws.
        val codeValue = warehouseNameList.value?.get(index)?.codeValue
        // Only a different warehouse clears the rows, so getThingsInfo rebuilds them from one add
        // row; picking the same warehouse again keeps what was entered.
        if (codeValue != selectedCodeValue) mutableThingsModels.value = null
        selectedCodeValue = codeValue
        getThingsInfo()
    }

    fun refreshWarehouseNames() {
        getWarehouseNames()
    }

    // 添加/减少物资条目
    fun updateThingsItem(item: AddThingsModel) {
        val list = arrayListOf<AddThingsModel>()
        list.addAll(thingsModels.value!!)

        if (item.isAdd) list.add(AddThingsModel(isAdd = false))
        else list.remove(item)

        mutableThingsModels.value = list
    }

    // 提交申请
    fun doApply() {
        val params = arrayListOf<ThingsApplyModel>()
        // The first invalid row shows a toast and returns from doApply itself, not just from the
        // lambda, so no request is sent.
        thingsModels.value?.forEach {
            if (it.materialName.isNullOrEmpty()) {
                showToast("请选择名称")
                return
            }

            if (it.count.isNullOrEmpty()) {
                showToast("请填写数量")
                return
            }

            try {
                // For example, "0" triggers the quantity prompt and "abc" throws, which gives the
                // format message. The original string, not the parsed int, is what gets submitted.
                val count = it.count!!.toInt()
                if (count == 0) {
                    showToast("请填写数量")
                    return
                }
            } catch (e: NumberFormatException) {
                showToast("数量格式有误")
                return
            }

            val param = ThingsApplyModel(
                city = it.city,
                count = it.count,
                housekeepMaterialId = it.materialId,
                housekeepMaterialName = it.materialName,
                remark = it.remark,
                warehouse = selectedCodeValue)
            params.add(param)
        }

        doRequestWithLoading(
            request = { repository.batchApplyThings(params) }
        ) {
            showToast("申请已提交")
            // Wrapped in an Event so the screen reacts only once to a success.
            mutableApplyResult.value = Event(Unit)
        }
    }
}
