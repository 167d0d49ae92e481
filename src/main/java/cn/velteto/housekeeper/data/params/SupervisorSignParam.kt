/*
 * Holds a required service detail id and an optional location string.
 */
package cn.velteto.housekeeper.data.params

class SupervisorSignParam(serviceDetailId: String,
                          location: String? = null) {

    val serviceDetailId = serviceDetailId
    val location = location
}
