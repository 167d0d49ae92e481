/*
 * Holds appointment and recharge details; all four fields are optional Strings that default to
 * null.
 */
package cn.velteto.housekeeper.data.params

class ClaimServiceCardParam(
    //预约id
    val appointmentId: String? = null,
    // 预约单信息：姓名、住址、电话
    val appointmentInfo: String? = null,
    // 充值渠道
    val channel: String? = null,
    // 充值明细:服务卡编号、充值金额、操作员
    val remark: String? = null
)
