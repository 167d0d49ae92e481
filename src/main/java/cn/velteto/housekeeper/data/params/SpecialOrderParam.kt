/*
 * Holds five nullable, read-only strings without defaults, so each must be passed.
 */
package cn.velteto.housekeeper.data.params

class SpecialOrderParam(
    val housekeeperId: String?,
    val serviceDetailId:String?,
    val specialEndTime:String?,
    val specialStartTime:String?,
    val lateRemark:String?
)
