/*
 * Pairs a service detail id with an address id; create takes the addressId out of an
 * AppointCreateModel.AppointAddress, so callers can pass the whole address object.
 */
package cn.velteto.housekeeper.data.params

import cn.velteto.housekeeper.data.model.AppointCreateModel

class UpdateAddressParam(
        val id: String,
        val addressId: String) {

    companion object {
        fun create(serviceDetailId: String, ads: AppointCreateModel.AppointAddress): UpdateAddressParam {
            return UpdateAddressParam(
                    id = serviceDetailId,
                    addressId = ads.addressId)
        }
    }
}
