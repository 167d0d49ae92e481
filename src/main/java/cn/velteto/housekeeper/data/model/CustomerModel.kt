/*
 * Plain customer record; not a data class, so equals compares identity.
 */
package cn.velteto.housekeeper.data.model

class CustomerModel(
    val customerId: String,
    val name: String,
    val phone: String
)
