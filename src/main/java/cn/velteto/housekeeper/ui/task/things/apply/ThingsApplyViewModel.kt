/*
 * Backs a screen that lists item applications filtered by a chosen warehouse and status, and lets
 * the user approve or reject one. loadOptions fills the warehouse and status pick lists.
 * selectWarehouse and selectStatus store a code from the picked entry and reload the application
 * list, which is not requested until both codes are set. Every request goes through
 * doRequestWithLoading, whose trailing block receives the result and writes it into the matching
 * LiveData.
 */
package cn.velteto.housekeeper.ui.task.things.apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.task.things.apply.ThingsApplyRepository

import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.params.ApproveThingsApplyParam
import cn.velteto.housekeeper.data.params.ThingsApplyListParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ThingsApplyViewModel(private val repository: ThingsApplyRepository) : BaseViewModel() {

    // 承認イベント
    private val mutableApproveEvent = MutableLiveData<Event<Unit>>()
    private val approveEvent: LiveData<Event<Unit>> = mutableApproveEvent


    /**
     * Both stay null until selectStatus and selectWarehouse run, and loadApplyList does nothing
     * while either is null.
     */
    private var statusCode: String? = null
    private var warehouseValue: String? = null
    /**
     * Set from outside through setMaterialType; only the value "MATERIAL_APPLY" changes the list
     * query.
     */
    private var materialType: String? = null


    // 倉庫リスト
    private val warehouseNamesData = MutableLiveData<List<CommonCode>>()
    private val warehouseNames: LiveData<List<CommonCode>> = warehouseNamesData

    // ステータス一覧
    private val statusListData = MutableLiveData<List<CommonCode>>()
    private val statusList: LiveData<List<CommonCode>> = statusListData

    // 申請リスト
    private val applyListData = MutableLiveData<List<ThingsApplyModel>>()
    private val applyList: LiveData<List<ThingsApplyModel>> = applyListData

    fun refresh() {
        loadApplyList()
    }

    /**
     * 品物申請を承認または拒否する
     * */
    fun approveOrReject(item: ThingsApplyModel) {
        val param = ApproveThingsApplyParam(
            item.id,
            item.approveCount,
            item.status,
            item.approve_remark,
            item.fromWarehouse
        )
        doRequestWithLoading(
            request = {
                // 申請する
                repository.approveThingsApply2(param)
            }
        ) {
            // item.isApprove() picks which of the two toast messages is shown.
            if (item.isApprove()) showToast("\u7533\u8bf7\u5df2\u6279\u51c6") else showToast("\u7533\u8bf7\u5df2\u62d2\u7edd")

            // 更新する
            loadApplyList()
        }
    }

    fun postApproveEvent() {
        // A new Event is created on each call, so every call is a separate emission.
        mutableApproveEvent.value = Event(Unit)
    }

    fun setMaterialType(type: String?) {
        this.materialType = type
    }

    /**
     * 読み込む項目
     * */
    fun loadOptions() {
        loadWarehouseNames()

        loadStatus()
    }

    /**
     * 倉庫の読み込み
     * */
    fun loadWarehouseNames() {
        doRequestWithLoading(
            request = {
                val city = TokenStorage.profile?.city
                repository.getCommonCodesByPrefix(CommonCodeType.getMaterialWarehouse(city))
            }
        ) {
            warehouseNamesData.value = it
        }
    }


    /**
     * ステータス
     * */
    fun loadStatus() {
        doRequestWithLoading(
            request = { repository.getApplyStatusCodes() },
        ) {
            statusListData.value = it
        }
    }


    /**
     * 申請一覧の読み込み
     * */
    fun loadApplyList() {
        // For example, after selectWarehouse(0) but before any status is picked, this returns
        // without a request.
        if (statusCode == null || warehouseValue == null) {
            return
        }

        doRequestWithLoading(
            request = {
                val applyId =
                    if (getMaterialType() == "MATERIAL_APPLY") TokenStorage.profile?.userid.toString() else null
                repository.getThingsApplyPage(
                    ThingsApplyListParam(
                        warehouseValue,
                        applyId,
                        statusCode
                    )
                )
            }
        ) { page ->
            applyListData.value = page?.list
        }
    }


    fun selectStatus(selectIndex: Int) {
        // If the status list is not loaded yet, statusCode becomes null and the reload returns
        // early; an index outside a loaded list throws.
        statusCode = statusList.value?.get(selectIndex)?.code
        loadApplyList()
    }

    fun selectWarehouse(selectIndex: Int) {
        // This takes codeValue, while selectStatus takes code.
        warehouseValue = warehouseNames.value?.get(selectIndex)?.codeValue
        loadApplyList()
    }

    /**
     * 読み込むステータス
     * */
    fun getStatusList(): LiveData<List<CommonCode>> {
        return statusList
    }

    /**
     * 原料申請
     * */
    fun getApplyList(): LiveData<List<ThingsApplyModel>> {
        return applyList
    }


    fun getWarehouseNames(): LiveData<List<CommonCode>> {
        return warehouseNames
    }

    fun getMaterialType() = materialType

    fun getApproveEvent() = approveEvent
}
