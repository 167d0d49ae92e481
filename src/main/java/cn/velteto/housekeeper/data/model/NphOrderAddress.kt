/*
 * Holds an order's address record: receiver, phone, region, postal and location fields plus ids
 * and audit stamps. Every property is mutable, nullable and defaults to null, so an instance can
 * be built empty and filled later.
 */
package cn.velteto.housekeeper.data.model

/**
 * As a data class, equality, hashCode and copy cover all 24 properties.
 */
data class NphOrderAddress(
    var address: String? = null,
    var addressId: Int? = null,
    var city: String? = null,
    var community: String? = null,
    var createdBy: Int? = null,
    var customerId: Int? = null,
    var dateCreated: String? = null,
    var dateUpdated: String? = null,
    var deliveryType: String? = null,
    var district: String? = null,
    var exName: String? = null,
    var exNo: String? = null,
    var id: Int? = null,
    var idNo: String? = null,
    var location: String? = null,
    var orderDistrictLv1: Int? = null,
    var orderDistrictLv2: Int? = null,
    var orderId: Int? = null,
    var phone: String? = null,
    var pickupAddressId: Int? = null,
    var postalCode: String? = null,
    var province: String? = null,
    var receiver: String? = null,
    var updatedBy: Int? = null
)
