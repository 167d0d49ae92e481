/*
 * Holds assigned and available housekeepers plus whether the arrangement is settled.
 */
package cn.velteto.housekeeper.data.model

data class ArrangeAuntModel(
    val choosedHouseKeepers: List<HouseKeeperChoosed>?,
    val houseKeepers: List<HouseKeeper>?,
    val settled: Boolean? = false
)
