/*
 * Holds an appointment's rate choices: the card types and frequencies on offer, the chosen values
 * kept as plain strings, and editable period details.
 */
package cn.velteto.housekeeper.data.model

class ServiceRateModel(
    val appointmentId: String,
    val availableCardTypes: MutableList<CardType>? = null,
    val availableFrequencies: MutableList<Frequency>? = null,
    var cardType: String? = null,
    var frequency: String? = null,
    var serviceDetailCount: String? = null,
    var servicePeriodDetails: MutableList<ServicePeriodDetail>? = null,
    var startDate: String? = null
) {

    class CardType(
        val code: String,
        val codeType: String,
        val codeValue: String,
        val id: String,
        val orderNo: String
    ) {
        /**
         * Returns only codeValue, so wherever a card type's string form is taken, that value is
         * shown rather than its id or code.
         */
        override fun toString(): String {
            return codeValue
        }
    }

    /**
     * One period of an appointment; weekday, type, startTime and endTime are var fields and can be
     * changed after creation.
     */
    class ServicePeriodDetail(
        val appointmentId: String,
        val createdBy: String? = null,
        val dateCreated: String? = null,
        val dateUpdated: String? = null,
        var endTime: String? = null,
        val id: String? = null,
        var startTime: String? = null,
        var type: String? = null,
        val updatedBy: String? = null,
        var weekday: String? = null
    )

    class Frequency(
        val code: String,
        val codeType: String,
        val codeValue: String,
        val id: String,
        val orderNo: String
    ) {
        /**
         * Like CardType, the string form is codeValue alone.
         */
        override fun toString(): String {
            return codeValue
        }
    }
}
