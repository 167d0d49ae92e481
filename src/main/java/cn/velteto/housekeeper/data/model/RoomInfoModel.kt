/*
 * Holds an id plus counts of rooms, halls, kitchens, toilets and balconies.
 */
package cn.velteto.housekeeper.data.model

data class RoomInfoModel(
    var id: String,
    var room: Int,
    var hall: Int,
    var kitchen: Int,
    var toilet: Int,
    var balcony: Int
)
