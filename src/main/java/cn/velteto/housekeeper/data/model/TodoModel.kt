/*
 * Describes one to-do order with raw string fields and derives display text from them. Times come
 * from workDay when it is present, otherwise from orderDate and orderTime through
 * contactServerTime, and workDateLabel applies the same test so label and value agree. Status ACK
 * selects the collection-side staff and time fields; any other status selects the send-side ones.
 */
package cn.velteto.housekeeper.data.model

import app.util.DateUtils

/**
 * 待办模型
 */

data class TodoModel(
    val id: String,                 // 订单ID
    val orderNo: String,            // 订单号
    val name: String?,              // 下单者姓名
    val phone: String?,             // 下单者手机
    val status: String,             // 订单状态
    val address: String,            // 目标地址
    val dateCreated: String?,       // 下单时间
    val orderDate: String?,         // 服务日期
    val orderTime: String?,         // 服务时间
    val workDay: String?,    // 上门时间
    val categoryType: String?,      // 服务类型
    val orderTotal: String?,        // 服务金额
    val orderNumber: String?,       // 编号
    var statusAlias: String?,       // 状态简述
    val contactStatus: String? = null,       // 联系状态
    val collExpStartDate: String? = null,    // 干洗类返回数据中的服务必须到场时间
    val collHousekeepers: String? = null,    // 干洗类返回的已安排的服务人员
    val sendExpStartDate: String? = null,    // 干洗类返回数据中的建议安排发送服务时间
    val sendHousekeepers: String? = null     // 干洗类返回的已安排的发送服务人员
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var isUnPay: Boolean = false

    fun contactServerTime(): String {
        // With no orderDate there is nothing to show, even if orderTime is set.
        if (orderDate.isNullOrEmpty()) return ""

        // orderTime replaces the time part: only the text before the first space of orderDate is
        // kept.
        return if (orderTime.isNullOrEmpty()) orderDate
        else orderDate.split(" ")[0] + " " + orderTime
    }

    fun getArrangeServer(): String? = if (status == "ACK") collHousekeepers else sendHousekeepers

    fun getArrangeTime(): String =
            if (status == "ACK") DateUtils.formatMillis(collExpStartDate, "yyyy-MM-dd HH:mm:ss")
            else DateUtils.formatMillis(sendExpStartDate, "yyyy-MM-dd HH:mm:ss")

    // 是否为干洗类订单
    fun getDryCleanArrange(): Boolean = status == "COLLECT" || status == "ACK"

    /**
     * Expects a numeric string; for example 12.5 becomes 12.50.
     */
    val moneyShow: String
        get() = if (orderTotal.isNullOrEmpty()) "" else String.format("%.2f", orderTotal.toFloat())

    val phoneAndName: String
        get() = "$phone" + "    " + "$name"

    /**
     * An empty or null category falls back to the home-service label.
     */
    val serviceType: String?
        get() = if (categoryType.isNullOrEmpty()) "到家服务" else categoryType

    // 有上门时间时格式化显示，否则使用服务日期和时间
    val workDate: String
        get() = if (workDay.isNullOrEmpty()) {
            contactServerTime()
        } else {
            DateUtils.formatMillis(workDay, "yyyy-MM-dd HH:mm:ss")
        }

    // 无上门时间时显示“服务时间”，否则显示“上门时间”
    val workDateLabel: String
        get() = if (workDay.isNullOrEmpty()) "服务时间" else "上门时间"

    /**
     * 是否未联系：联系状态不是 CONTACTED 时为 true
     */
    val isUnConnected: Boolean
        get() = contactStatus != "CONTACTED"

    companion object {

        fun createFake() : TodoModel {
            // Passes the fourteen required values; the defaulted fields stay null, so
            // isUnConnected is true.
            return TodoModel("-9999", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
    }
}
