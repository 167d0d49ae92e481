/*
 * Holds one chosen housekeeper with editable special start and end times and an optional late
 * remark.
 */
package cn.velteto.housekeeper.data.model

data class HouseKeeperChoosed(
    val id: String?,
    val housekeeperId: String?,
    val housekeeperName: String?,
    var specialEndTime: String?,
    var specialStartTime: String?,
    var lateRemark: String? = null
)
