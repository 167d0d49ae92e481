/*
 * Models one step in an activity's action history and derives display text from it: name and date
 * joined by two tabs, with any remark appended after a blank line. It also derives flags for
 * showing the remark and the operator label. Its DiffUtil callback matches rows by id and compares
 * all fields.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.data.TokenStorage

data class ActProcess(
    val actionCode: String? = null,
    val actionDt: String? = null,
    val actionName: String? = null,
    val actionPromotor: String? = null,
    val promotorName: String? = null,
    val actionRemark: String? = null,
    val activityCustomerId: String? = null,
    val activityId: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val id: String? = null,
    val orderId: String? = null
) {
    class ActProcessDiff : DiffUtil.ItemCallback<ActProcess>() {
        override fun areItemsTheSame(oldItem: ActProcess, newItem: ActProcess): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ActProcess, newItem: ActProcess): Boolean {
            return oldItem == newItem
        }
    }

    val nameDate: String
        get() = actionName + "\t\t" + actionDt

    val allData: String
        get() {
            val sb = StringBuilder()
            // Null and empty remarks both fail this check, so allData then equals nameDate.
            val method = actionRemark?.isNotEmpty() == true
            if (method) {
                sb.append("\n\n$actionRemark")
            }
            return actionName + "\t\t" + actionDt + sb
        }

    val remarkShow: Boolean
        get() = !this.actionRemark.isNullOrEmpty()

    // Shown only when another user performed the action
    val operatorNameShow: Boolean
        get() {
            // When profile is null, the right side becomes the text "null", so any non-empty
            // promotorName is shown.
            return this.promotorName.isNullOrEmpty().not() && this.actionPromotor != TokenStorage.profile?.userid.toString()
        }

    val operatorName: String
        get() = "操作人：$promotorName"
}
