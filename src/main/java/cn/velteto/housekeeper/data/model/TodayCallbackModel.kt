/*
 * Represents one callback entry for the day: its customer, complaints and housekeepers, and the
 * texts for customer-service and supervisor callbacks. The getters turn nullable fields into
 * display values: placeholder text for empty callback info, visibility flags for complaints and
 * the reminder, and a colour resource for the reminder. CallbackDiff lets a RecyclerView list
 * adapter compare entries by id.
 */
package cn.velteto.housekeeper.data.model

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.R

data class TodayCallbackModel(
    val address: String? = null,
    val appointmentId: String? = null,
    val callbackInfo: String? = null,
    val id: String? = null,
    val name: String? = null,
    val supervisorCallbackInfo: String? = null,
    val supervisorCallbackWay: String? = null,

    val complaints: List<ComplainModel>? = null,
    val housekeepers: List<Housekeeper>? = null,
    val serviceTypeTitle: String? = null,
    var customerType: MutableSet<String>? = null,
    var shouldCallback: Boolean = false,
    var remindMsg: String? = null //每个item的提醒消息 客户类型
) {

    class CallbackDiff : DiffUtil.ItemCallback<TodayCallbackModel>() {
        override fun areItemsTheSame(
            oldItem: TodayCallbackModel,
            newItem: TodayCallbackModel
        ): Boolean =
            oldItem.id == newItem.id

        /**
         * Returns false for every pair, so an item whose id is unchanged is still reported as
         * changed and rebound.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: TodayCallbackModel,
            newItem: TodayCallbackModel
        ): Boolean =
            false
    }

    fun getCallbackInfoWithTip(): String =
        if (callbackInfo.isNullOrEmpty()) "暂无客服回访内容"
        else callbackInfo

    fun getSupervisorCallbackInfoWithTip(): String =
        if (supervisorCallbackInfo.isNullOrEmpty()) "暂无主管回访内容"
        else supervisorCallbackInfo

    fun getComplainShow(): Boolean =
        !complaints.isNullOrEmpty()

    fun getRemindShow(): Boolean =
        !remindMsg.isNullOrEmpty()

    /**
     * Red only when remindMsg equals NEW_CUSTOMER_NEED_CALLBACK exactly; any other message, or
     * null, gets the primary colour.
     */
    fun getRemindTextColor(): Int =
        if (NEW_CUSTOMER_NEED_CALLBACK == remindMsg) R.color.common_red
        else R.color.colorPrimary

    class Housekeeper(val id: String, val name: String)

    companion object {
        const val NEW_CUSTOMER_NEED_CALLBACK = "新客户，需现场回访"
        const val NEW_CUSTOMER = "新客户"
        const val ONCE_CUSTOMER = "单次客户"
        const val CARD_CUSTOMER = "固定客户"
    }


}
