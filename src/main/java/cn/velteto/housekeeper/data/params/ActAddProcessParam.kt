/*
 * Carries an action's code, name and remark with activity and customer ids; every field defaults
 * to null.
 */
package cn.velteto.housekeeper.data.params

class ActAddProcessParam(
    val action_code: String? = null,
    val activityCustomerId: String? = null,
    val customerId: String? = null,
    val activity_id: String? = null,
    val action_name: String? = null,
    val action_remark: String? = null
)
