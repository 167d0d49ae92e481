package cn.velteto.housekeeper.data.params

/**
 * Both ids are required non-null strings with no defaults.
 */
class DisaptchAppointParam(
    // 指派的id
    val id: String,
    // 指派给的 供应商(管家) id
    val providerId: String
)
