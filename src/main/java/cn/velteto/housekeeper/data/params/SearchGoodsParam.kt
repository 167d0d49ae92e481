/*
 * Holds optional search filters, all strings defaulting to null, so callers set only the criteria
 * they need.
 */
package cn.velteto.housekeeper.data.params

data class SearchGoodsParam (
    var isShipped:String? = null,
    var name:String? = null,
    var phone:String? = null,
    var address:String? = null,
    var statusStr:String? = null,
    var hasRefund:String? = null,
    var providerId:String? = null,
    var startDate:String? = null,
    var endDate:String? = null
)
