/*
 * Holds a customer address; receiver, phone, customerId, address and location are required, and
 * the rest are optional.
 */
package cn.velteto.housekeeper.data.params

class CreateAddressParam(
    val receiver: String,
    val phone: String,
    val customerId: String,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val address: String,
    val detailAddress: String? = null,
    val location: String
)
