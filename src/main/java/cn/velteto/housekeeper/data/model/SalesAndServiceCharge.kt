/*
 * Groups previous-month and current-month sales and service charges, each broken down by SaleTypes
 * category.
 */
package cn.velteto.housekeeper.data.model

data class SalesAndServiceCharge(
    val previousMonthlySales: SaleTypes? = null,
    val previousMonthlyServiceCharge: SaleTypes? = null,
    val currentMonthlySales: SaleTypes? = null,
    val currentMonthlyServiceCharge: SaleTypes? = null
)
