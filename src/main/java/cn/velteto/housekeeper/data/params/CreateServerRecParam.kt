/*
 * Appointment id and start date are required; expEndDate may be null but has no default.
 */
package cn.velteto.housekeeper.data.params

class CreateServerRecParam(
    // 预约id
    val appointmentId: String,
    // 到位时间
    val expStartDate: String,
    // 离位时间
    val expEndDate: String?
)
