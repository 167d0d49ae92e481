/*
 * Holds one family's household profile as a plain data holder: room counts, family makeup, pets
 * and elderly members, spare contacts, linked ids and audit fields.
 */
package cn.velteto.housekeeper.data.model

/**
 * Every property is a nullable var with no default, so each of the 33 arguments must be passed,
 * even if null. The two date fields are typed Any?, so no date type is enforced.
 */
data class FamilyDetail(
    var appointmentId: Int?,
    var addressDetailId: Int?,
    var age: String?,
    var attentions: String?,
    var balcony: Int?,
    var childNum: String?,
    var circumstances: String?,
    var cookOften: Boolean?,
    var createdBy: Int?,
    var customerId: Int?,
    var dateCreated: Any?,
    var dateUpdated: Any?,
    var familyNum: String?,
    var furnitureColor: String?,
    var hall: Int?,
    var hasOld: Boolean?,
    var hasPet: Boolean?,
    var healthLevel: String?,
    var id: Int?,
    var job: String?,
    var kitchen: Int?,
    var oldDetail: String?,
    var other: String?,
    var petDetail: String?,
    var place: String?,
    var room: Int?,
    var sex: String?,
    var spareName1: String?,
    var spareName2: String?,
    var sparePhone1: String?,
    var sparePhone2: String?,
    var toilet: Int?,
    var updatedBy: Int?
)
