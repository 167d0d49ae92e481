/*
 * Pairs an address profile with a service order in one object; each record adds Boolean flags that
 * turn a nullable string or list into a presence check, so callers need no null handling.
 */
package cn.velteto.housekeeper.data.model

/**
 * Not a data class, so no equals or copy is generated; both parts are required, though every field
 * inside them may be null.
 */
class CheckCardModel(
    val phAddressDetail: AddressDetail,
    val phServiceDetail: ServiceDetail
) {
    /**
     * Every property defaults to null, so any subset of fields can be given; counts like familyNum
     * stay strings.
     */
    data class AddressDetail(
        val addressDetail: String? = null,
        val attentions: String? = null,
        val balcony: String? = null,
        val childNum: String? = null,
        val circumstances: String? = null,
        val cookOften: String? = null,
        val createdBy: String? = null,
        val dateCreated: String? = null,
        val dateUpdated: String? = null,
        val familyNum: String? = null,
        val furnitureColor: String? = null,
        val hall: String? = null,
        val hasOld: String? = null,
        val hasPet: String? = null,
        val healthLevel: String? = null,
        val id: String? = null,
        val kitchen: String? = null,
        val name: String? = null,
        val oldDetail: String? = null,
        val other: String? = null,
        val petDetail: String? = null,
        val phone: String? = null,
        val room: String? = null,
        val toilet: String? = null,
        val updatedBy: String? = null
    ) {
        /**
         * False for null or "", true otherwise, including blank text such as " ", since nothing is
         * trimmed.
         */
        val hasAttention : Boolean
            get() = !attentions.isNullOrEmpty()
    }

    /**
     * Also all-nullable; rework is the only Boolean field, and housekeepers is List<Any>, so its
     * elements carry no element type.
     */
    data class ServiceDetail(
        val ack: String? = null,
        val actualEndDate: String? = null,
        val actualStartDate: String? = null,
        val address: String? = null,
        val addressId: String? = null,
        val appointmentId: String? = null,
        val appointmentName: String? = null,
        val callbackInfo: String? = null,
        val city: String? = null,
        val complaints: List<ComplainModel>? = null,
        val confirmed: String? = null,
        val createdBy: String? = null,
        val customerName: String? = null,
        val customerPhone: String? = null,
        val customerSign: String? = null,
        val dateCreated: String? = null,
        val dateUpdated: String? = null,
        val district: String? = null,
        val expEndDate: String? = null,
        val expStartDate: String? = null,
        val housekeeperLocation: String? = null,
        val housekeepers: List<Any>? = null,
        val id: String? = null,
        val index: String? = null,
        val label: String? = null,
        val location: String? = null,
        val operatorRemark: String? = null,
        val providerId: String? = null,
        val province: String? = null,
        val remark: String? = null,
        val rework: Boolean? = null,
        val serviceDetailImgs: List<String>? = null,
        val serviceName: String? = null,
        val status: String? = null,
        val statusAlias: String? = null,
        val supervisorCallbackInfo: String? = null,
        val supervisorCallbackWay: String? = null,
        val supervisorSignDistance: String? = null,
        val updatedBy: String? = null
    ) {
        // False for a null or empty list; a single complaint is enough for true.
        val hasComplains : Boolean
            get() = !complaints.isNullOrEmpty()

        // Same rule as hasAttention: null or "" gives false, blank text gives true.
        val hasRemark : Boolean
            get() = !remark.isNullOrEmpty()
    }
}
