/*
 * Holds the delivery form state and sends it through HousekeeperApi. goodsDelivery validates the
 * form and submits the order's shipment, and fillNameByNumber looks up a company name for a
 * scanned number. loadLogisticsNames caches the common codes that filterLogisticsNames matches
 * against the current name. A successful delivery is reported both through result and as a
 * DeliveryEvent on LiveEventBus.
 */
package cn.velteto.housekeeper.ui.task.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.filter.HousekeeperApi

import cn.velteto.housekeeper.data.events.DeliveryEvent
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.params.GoodsDeliveryParam
import cn.velteto.housekeeper.ui.BaseViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

class DeliveryViewModel(private val repository: HousekeeperApi) : BaseViewModel() {

    var orderId: String? = null
    val orderNumber = MutableLiveData<String>()
    val receiverName = MutableLiveData<String>()
    val logisticsNumber = MutableLiveData<String>()
    val logisticsName = MutableLiveData<String>()
    /**
     * Defaults to true, so number and name are required unless the user turns this off.
     */
    val logisticsCheck = MutableLiveData(true)
    private var commonCodes: List<CommonCode>? = null
    private val resultEvent = MutableLiveData<Event<Boolean>>()
    val result: LiveData<Event<Boolean>> = resultEvent

    fun goodsDelivery() {
        // Without an order id the call returns silently, with no toast.
        if (orderId == null) {
            return
        }
        if (logisticsCheck.value == true) {
            if (logisticsNumber.value.isNullOrEmpty()) {
                showToast("请填写运单号")
                return
            }
            if (logisticsName.value.isNullOrEmpty()) {
                showToast("请填写物流名称")
                return
            }
        }
        // 未勾选物流时按商家自发货处理，不传运单号
        val number = if (logisticsCheck.value == true) {
            logisticsNumber.value
        } else {
            null
        }
        val name = if (logisticsCheck.value == true) {
            // The check above guarantees this is non-null whenever logisticsCheck is true.
            logisticsName.value!!
        } else {
            "商家自发货"
        }
        doRequestWithLoading(
            request = {
                repository.goodsDelivery(
                    GoodsDeliveryParam(
                        orderIdList = listOf(orderId!!),
                        expressNo = number,
                        expressName = name
                    )
                )
            },
            onSuccess = {
                showToast("发货成功")
                resultEvent.value = Event(true)
                LiveEventBus.get(DeliveryEvent::class.java).post(DeliveryEvent())
            }
        )

    }

    fun fillNameByNumber(logisticNumber: String) {
        doRequest(
            request = {
                repository.getLogisticNameByNumber(logisticNumber)
            },
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    // Only the first match is used; a null or empty reply leaves the name
                    // unchanged.
                    logisticsName.value = it[0].codeValue!!
                }
            }
        )
    }

    // 按已输入的物流名称筛选候选名称
    fun filterLogisticsNames(): List<String>? {
        // Also returns null until the codes load. An empty name keeps every code, since contains
        // of an empty string is always true.
        if (logisticsName.value == null) {
            return null
        }
        return commonCodes?.filter{
            it.codeValue.contains(logisticsName.value!!)
        }?.map { it.codeValue }
    }

    fun loadLogisticsNames() {
        // commonCodes is set only on success, so after a failed request a later call asks again.
        if (commonCodes != null) {
            return
        }
        doRequest(
            request = {
                repository.getCommonCodes()
            },
            onSuccess = {
                commonCodes = it
            }
        )
    }
}
