/*
 * Pairs an optional id with a fixed Int that has no default, so every caller must pass it.
 */
package cn.velteto.housekeeper.data.params

class ActCustomerTopParam(
    val id: String? = null,
    val fixed: Int
)
