/*
 * Pairs an optional appointment id with optional log text; both default to null.
 */
package cn.velteto.housekeeper.data.params

class CreateFollowParam(
    //预约id
    val appointmentId: String? = null,
    //备注
    val logInfo: String? = null

)
