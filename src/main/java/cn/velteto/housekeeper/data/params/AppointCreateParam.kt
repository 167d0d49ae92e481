/*
 * Collects the fields for creating an appointment. The customer id cannot change after
 * construction, while the service id, address, schedule, remark and provider fields are mutable
 * and start as null. fillAddressInfo copies an AppointCreateModel.AppointAddress into the address
 * fields in one step after construction.
 */
package cn.velteto.housekeeper.data.params

import cn.velteto.housekeeper.data.model.AppointCreateModel

data class AppointCreateParam(
    val customerId: String,

    var serviceBasicId: String,

    var id: String? = null,
    /**
     * 服务地址 - 收件人姓名
     */
    var name: String? = null,
    /**
     * 服务地址 - 联系电话
     */
    var phone: String? = null,
    /**
     * 服务地址 - 省份城市区县
     */
    var provice: String? = null,
    var city: String? = null,
    var district: String? = null,
    /**
     * 服务地址 - 省市区县地址
     */
    var address: String? = null,
    var detailAddress: String? = null,
    var addressId: String? = null,
    var location: String? = null,
    var orderDate: String? = null,
    var orderTime: String? = null,
    var remark: String? = null,
    var remarkEx: String? = null,
    var area: String? = null, // 服务区域
    var frequency: String? = null, // 服务频率
    var cardType: String? = null,
    var providerId: String? = null, // 服务人员id
    var source: String? = null,
    var components: HashMap<String, List<String>?>? = null,

    ) {
    /**
     * Overwrites all nine address fields, copying nulls from the source as well, so earlier values
     * are replaced; schedule, remark, area and provider fields are left untouched.
     */
    fun fillAddressInfo(address: AppointCreateModel.AppointAddress) {
        // The source's receiver becomes name.
        this.name = address.receiver
        this.phone = address.phone
        // province is stored in the field spelled provice.
        this.provice = address.province
        this.city = address.city
        this.district = address.district
        this.address = address.address
        this.addressId = address.addressId
        this.location = address.location
        this.detailAddress = address.detailAddress
    }

}
