/*
 * Holds one leave or make-up shift record whose dates are epoch milliseconds. Its getters build
 * labelled display strings for the reason, the time range and the type.
 */
package cn.velteto.housekeeper.data.model

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 请假，补班对于的bean
 */
data class RestLeave(
    val createdBy: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val days: String? = null,
    val deleted: Boolean? = null,
    val endDate: Long? = null,
    val fromDate: Long? = null,
    val housekeeperId: String? = null,
    val id: String? = null,
    val reason: String? = null,
    val type: String? = null,
    val updatedBy: String? = null
) {
    val reasonShow: String
        get() = "理由：$reason"

    val timeShow: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append("时间：")
            // The range is appended only when both fromDate and endDate are non-null; otherwise
            // the result is just the "时间：" label.
            fromDate?.takeIf { endDate != null }?.let { from ->
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                stringBuilder.append(format.format(from))
                stringBuilder.append("至")
                stringBuilder.append(format.format(endDate))
                // With days set to "2", the text ends in "(2天)"; a null days adds no suffix.
                days?.let {
                    stringBuilder.append("($days" + "天)")
                }
            }
            return stringBuilder.toString()
        }

    val typeShow: String
        get() = "类型：$type"

}
