/*
 * Holds the saved details of one address record as a data class: the location text, contact name
 * and phone, counts of rooms, halls, kitchens, toilets and balconies, household facts such as
 * family, children, elderly and pets, and audit fields. Every property is nullable and mutable,
 * with no defaults, so each constructor call must pass all of them.
 */
package cn.velteto.housekeeper.data.model

data class AddressDetail(
    var addressDetail:String?,
    var attentions:String?,
    var balcony:Int?,
    var childNum:String?,
    var circumstances:String?,
    var cookOften:Boolean?,
    var createdBy:Int?,
    var dateCreated:String?,
    var dateUpdated:String?,
    var familyNum:String?,
    var furnitureColor:String?,
    var hall:Int?,
    var hasOld:Int?,
    var hasPet:Int?,
    var healthLevel:String?,
    var id:Int?,
    var kitchen:Int?,
    var name:String?,
    var oldDetail:String?,
    var other:String?,
    var petDetail:String?,
    var phone:String?,
    var room:Int?,
    var toilet:Int?,
    var updatedBy:Int?
)
