/*
 * Lists code categories, and the companion builds a warehouse category name for each city.
 */
package cn.velteto.housekeeper.data.model

enum class CommonCodeType{
    SITE_CITY, CRM_TAG_CODE, CARD_SOURCE_CHANNEL, MATERIAL_WAREHOUSE, MATERIAL_APPLY_STATUS,
    CUSTOMER_REQ_CATALOG, CUSTOMER_REQ_STATUS, COMPLAINT_STATUS, COMPLAINT_LEVEL;
    companion object {
        /**
         * Null or empty gives MATERIAL_WAREHOUSE, while "X" gives MATERIAL_WAREHOUSE_X.
         */
        fun getMaterialWarehouse(siteCity: String?): String {
            return if(siteCity.isNullOrEmpty())
                MATERIAL_WAREHOUSE.name else "${MATERIAL_WAREHOUSE.name}_$siteCity"
        }
    }
}
