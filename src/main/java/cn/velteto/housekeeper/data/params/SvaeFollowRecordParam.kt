/*
 * Holds a follow-up record's id, status fields, time and remark, all optional, plus a required
 * closed flag as an Int.
 */
package cn.velteto.housekeeper.data.params

class SvaeFollowRecordParam(
        id: String? = null,
        requirementStatus: String? = null,
        statusValue: String? = null,
        followTime: String? = null,
        remark: String? =null,
        closed: Int){

    val id = id
    val requirementStatus = requirementStatus
    val statusValue = statusValue
    val followTime = followTime
    val remark = remark
    val closed = closed
}
