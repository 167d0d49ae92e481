/*
 * Bundles one appointment being edited with optional lists of addresses and providers. The address
 * list reuses AppointCreateModel.AppointAddress, and Appointment reuses
 * AppointCreateModel.ServiceBasic, so a change to those nested types also changes this model. Both
 * classes are plain classes rather than data classes, so equality is by reference and there is no
 * generated copy or toString.
 */
package cn.velteto.housekeeper.data.model

/**
 * 修改预约的数据类
 */
class AppointAlterModel(
    val appointment: Appointment,
    val addresses: List<AppointCreateModel.AppointAddress>? = null,
    val providers: List<ProviderModel>? = null

) {

    /**
     * Only id is required. Every other field defaults to null, so callers can use named arguments
     * to fill in just the fields they have. Ids here are Strings, whereas AddressDetail uses Int.
     */
    class Appointment(
        val id: String,
        val address: String?=null,
        val addressId: String?=null,
        val area: String?=null,
        val city: String?=null,
        val confirm: Boolean?=null,
        val customerId: String?=null,
        val dateCreated: String?=null,
        val dateUpdated: String?=null,
        val district: String?=null,
        val docRemark: String?=null,
        val endDate: String?=null,
        val frequency: String?=null,
        val location: String?=null,
        val name: String?=null,
        val orderCategory: String?=null,
        val orderDate: String?=null,
        val orderDuration: String?=null,
        val orderId: String?=null,
        val orderNo: String?=null,
        val orderNumber: String?=null,
        val orderTime: String?=null,
        val orderType: String?=null,
        val phone: String?=null,
        val provice: String?=null,
        val providerId: String?=null,
        val remark: String?=null,
        val remarkEx: String?=null,
        val serviceBasic: AppointCreateModel.ServiceBasic?=null,
        val serviceBasicId: String?=null,
        val source: String?=null
    )
}
