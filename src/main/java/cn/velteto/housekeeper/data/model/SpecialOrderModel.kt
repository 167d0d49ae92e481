/*
 * Ties a service detail id to its list of chosen HouseKeeperChoosed entries.
 */
package cn.velteto.housekeeper.data.model

class SpecialOrderModel(
        val choosedHouseKeepers: List<HouseKeeperChoosed>,
        val serviceDetailId: String
)
