/*
 * Holds an optional warehouse and material name; both default to null when omitted.
 */
package cn.velteto.housekeeper.data.params

class StockAvailableParam(
        fromWarehouse: String? = null,
        housekeepMaterialName: String? =null) {

    val fromWarehouse = fromWarehouse
    val housekeepMaterialName = housekeepMaterialName
}
