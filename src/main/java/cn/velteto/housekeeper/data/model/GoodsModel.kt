/*
 * Holds one order record, with every field nullable and defaulting to null, and derives display
 * text, visibility flags and drawable resource IDs from those fields. The derived properties are
 * getters with no backing state, so they are recomputed on each read and follow later changes to
 * the var fields. The three background getters share one colour test on orderCategoryColor and
 * pick one of two resource sets. The companion builds a placeholder instance marked only by its
 * order number.
 */
package cn.velteto.housekeeper.data.model

import app.util.DateUtils
import cn.velteto.housekeeper.R
import java.util.Locale

data class GoodsModel(
    var applyCouponCodeId: Int? = null,//兑换码Id
    var appointmentId: Int? = null,
    var completeDate: Any? = null,
    var confirmDate: Long? = null,
    var couponId: Int? = null,// 优惠券Id
    var courierId: Int? = null,
    var createdBy: Int? = null,
    var crossSaleId: Int? = null,
    var customerId: Int? = null,
    var dateCreated: String? = null,
    var dateUpdated: String? = null,
    var deliveryType: String? = null,
    var description: String? = null,
    var electronicInfo: String? = null,
    var externalSystem: String? = null,

    // 团购
    val groupId: String? = null,
    val grouponStatus: String? = null,
    val grouponStatusDesc: String? = null,

    var groupOnId: Int? = null,
    var hasChildren: Boolean? = null,
    var isDeliveryInfoSent: Boolean? = null,
    var isGroupOn: Boolean? = null,
    var isMarkShipped: Boolean? = null,
    var isPreview: String? = null,
    var isReview: Boolean? = null,
    var isShipped: Boolean? = null,
    var isSign: Boolean? = null,
    var itemsInfo: String? = null,
    var minLimitValue: Int? = null,
    var name: String? = null,
    var nphOrderAddress: NphOrderAddress? = null,
    var offlineActivityId: Int? = null,
    var orderAddressId: Int? = null,
    var orderCategoryColor: String? = null,
    var orderCouponCodeDiscount: Float? = null,//兑换码金额
    var orderCouponDiscount: Float? = null,//商品优惠券金额
    var orderDeductionbonus: Float? = null,
    var orderId: Int? = null,
    var orderMediaList: List<Any>? = null,
    var orderNumber: String? = null,
    var orderRebate: Int? = null,
    var orderStatus: String? = null,
    var orderSubtotal: String? = null,
    var orderTotal: String? = null,
    var orderType: String? = null,
    var parentOrderId: Int? = null,
    var physicalGiftWithCustomerId: Int? = null,
    var physicalGiftWithOrderId: Int? = null,
    var providerId: Int? = null,
    var randomRebate: String? = null,
    var refundAmount: Float? = null,
    var refundInfo: String? = null,
    var refundStatus: String? = null,
    var refundType: String? = null,
    var remark: String? = null,
    var remarkEx: String? = null,//附加备注
    var serviceBranchId: Int? = null,
    var serviceDetailId: Int? = null,
    var shipDate: Long? = null,
    var shippingAmount: Int? = null,
    var signDate: String? = null,
    var specialProduct: Boolean? = null,
    var status: String? = null,
    var submitDate: Long? = null,
    var totalShipping: Float? = null,
    var updatedBy: Int? = null,
    var warehouseId: Int? = null,

) {
    companion object {
        const val FAKE_ID = "-999"

        /**
         * Sets orderNumber to FAKE_ID and leaves every other field null, so callers can recognise
         * the placeholder by comparing orderNumber with FAKE_ID.
         */
        fun createFake(): GoodsModel {
            return GoodsModel(orderNumber = FAKE_ID)
        }
    }

    // Only an explicit true counts as shipped; both null and false give the not-shipped label.
    val isShippedStr: String
        get() = if (isShipped == true) "已发货" else "未发货"

    // The comparison ignores case because the colour is lowercased with Locale.ENGLISH first, so
    // "6860D1" also matches. A null colour gives the second drawable. expRequireBg and
    // expectTimeBg below use the same test.
    val borderBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") R.drawable.shape_border_blue_c8 else R.drawable.shape_primary_corner_8

    val expRequireBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") R.drawable.shape_blue_right_corner_8 else R.drawable.shape_primary_right_corner_8

    val expectTimeBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") R.drawable.ic_order_time_blue else R.drawable.ic_order_time_orange

    // True when either the carrier name or the waybill number is non-empty; false when
    // nphOrderAddress is null.
    val logisticShow: Boolean
        get() = nphOrderAddress?.exName.isNullOrEmpty().not() || nphOrderAddress?.exNo.isNullOrEmpty().not()

    val logisticNameWithLabel: String
        get() = "物流名称：${nphOrderAddress?.exName}"

    val logisticNumberWithLabel: String
        get() = "运单号：${nphOrderAddress?.exNo}"

    val grouponStatusDescWithLabel: String
        get() = "团购状态：${grouponStatusDesc ?: ""}"

    val electronicInfoShow: Boolean
        get() = !electronicInfo.isNullOrEmpty()

    // Parses the text total as a Float before formatting, so "10" becomes "￥10.0" and "12.5"
    // becomes "￥12.5".
    val orderTotalFloat: String
        get() = "￥${orderTotal?.toFloat()}"

    val numberAndPrice: String
        get() = "订单编号：${orderNumber}      ￥${orderTotal?.toFloat()}"

    // Passes the confirm time in milliseconds to DateUtils as text with a second-precision
    // pattern; returns an empty string when confirmDate is null.
    val payTime: String
        get() = confirmDate?.let { DateUtils.formatMillis(it.toString(), "yyyy-MM-dd HH:mm:ss") } ?: ""

    // With a receiver, the result is the receiver, two spaces, then the phone or nothing, so
    // receiver "Li" with no phone gives "Li  ". Without a receiver it falls back to the phone
    // alone, then to an empty string.
    val namePhone: String
        get() = nphOrderAddress?.receiver?.let { it -> it + "  " + (nphOrderAddress?.phone ?: "") } ?: nphOrderAddress?.phone ?: ""

    val remarkShow: Boolean
        get() = remark.isNullOrEmpty().not()

    val refundInfoShow: Boolean
        get() = refundInfo.isNullOrEmpty().not()

    val refundInfoStr: String
        get() = "退款信息：${refundInfo}"

    val electronicInfoStr: String
        get() = "电子券：${electronicInfo}"

    // Constant key, the same for every instance whatever its field values.
    val menuKey: String
        get() = "MALL"
}
