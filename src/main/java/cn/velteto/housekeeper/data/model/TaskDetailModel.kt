/*
 * Wraps an appointment, its chosen housekeepers and one service detail, and recomputes display
 * values from them on each read. The family, phone and remark flags depend only on
 * PermissionChecker authorities, the served flag needs both a status and an authority, and the
 * rest read the held data.
 */
package cn.velteto.housekeeper.data.model

import app.util.PermissionChecker
import cn.velteto.housekeeper.utils.Authority

data class TaskDetailModel(var appointment: Appointment?, var choosedHouseKeepers: List<ChoosedHouseKeeper>?,
                           var serviceDetail: ServiceDetail?, var settled: Boolean?, var typeValues: String?) {

    /**
     * Appends two spaces and 签名 to the appointment name when the customer signature is non-empty,
     * so 张三 becomes "张三  签名".
     */
    fun getNameSign(): String {
        val s = serviceDetail?.customerSign
        var sign = ""
        if (!s.isNullOrEmpty()) {
            sign = "  签名"
        }
        return appointment?.name + sign
    }

    val familyShow: Boolean
        get() = PermissionChecker.hasAuthority(Authority.FAMILY_DETAIL)

    val phoneShow: Boolean
        get() = PermissionChecker.hasAuthority(Authority.PHONE)

    val operatorRemarkShow: Boolean
        get() = PermissionChecker.hasAuthority(Authority.BUSINESS_REMARK)

    val complainShow: Boolean
        get() = !serviceDetail?.complaints.isNullOrEmpty()

    val serverStatus: String
        get() = when (serviceDetail?.status) {
            "INIT" -> "未服务"
            "SERVICED" -> "已服务"
            else -> "已取消"
        }

    val servers: String
        get() = choosedHouseKeepers?.joinToString(",") { it.housekeeperName ?: "" } ?: ""

    val reWork: Int
        get() = if (serviceDetail?.rework == true) 1 else -1

    val canGoAppointment: Boolean
        get() = serviceDetail?.providerId == appointment?.providerId

    val served: Boolean
        get() = serviceDetail?.status == "SERVICED" && PermissionChecker.hasAuthority(Authority.SPECIAL_ORDER)
}
