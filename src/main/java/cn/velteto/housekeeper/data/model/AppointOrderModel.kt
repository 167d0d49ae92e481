/*
 * Holds one appointment order and derives status-based UI flags and two-decimal money strings from
 * its fields.
 */
package cn.velteto.housekeeper.data.model

/**
 * Money fields arrive as nullable strings, while refundAmount is already a Float and orderStatus
 * is never null.
 */
data class AppointOrderModel(
    val appointmentId:String?,
    val name:String?,
    val orderId:String?,
    val orderNumber:String?,
    val orderTotal:String?,
    val orderCouponDiscount:String?,
    val refundAmount:Float,
    val orderStatus: String,
    val orderMediaList:List<MediaData>?
                            ){

    class MediaData(
        val id:String,
        val mediaUrl:String,
        val orderId:String,
    )

    //交押金提示
    val payShow:Boolean get() = (orderStatus == "APP_INIT" || orderStatus == "SUBMITTED")
    //是否显示申请退款提示
    val refundAccountShow: Boolean get() = (refundAmount > 0.001)
    //额外需求提示
    val extraShow:Boolean get() = (orderStatus != "CONFIRMED")
    //取消订单提示
    val cancelShow:Boolean get() = !(orderStatus == "CONFIRMED" || orderStatus == "COMPLETED")

    /**
     * Uses the default locale, so 12.5 becomes "12.50", with the separator set by that locale.
     */
    val refundAmount2f:String get() = "%.2f".format(refundAmount)
    /**
     * A null discount reaches format as null and prints "null", and non-numeric text throws from
     * toFloat.
     */
    val orderCouponDiscount2f:String get() = "%.2f".format(orderCouponDiscount?.toFloat())
    val orderTotal2f:String get() = "%.2f".format(orderTotal?.toFloat())
}
