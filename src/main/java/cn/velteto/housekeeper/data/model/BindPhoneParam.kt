/*
 * Carries one optional service detail id, null unless given.
 */
package cn.velteto.housekeeper.data.model

class BindPhoneParam(val serviceDetailId: String? = null) {
}
