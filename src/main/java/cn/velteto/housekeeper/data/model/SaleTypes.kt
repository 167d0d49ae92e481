/*
 * Holds four optional numeric strings and shows each as whole-number text, or the placeholder when
 * a value is missing.
 */
package cn.velteto.housekeeper.data.model

data class SaleTypes(
    val HOUSEKEEPING: String? = null,
    val HELPER: String? = null,
    val DRYCLEAN: String? = null,
    val MALL: String? = null
) {

    val houseKeepingDisplay: String
        get() = display(HOUSEKEEPING)

    val helperDisplay: String
        get() = display(HELPER)

    val dryCleanDisplay: String
        get() = display(DRYCLEAN)

    val mallDisplay: String
        get() = display(MALL)

    private fun display(s: String?): String {
        // Parses as Double and then truncates, so "12.9" shows "12"; non-numeric text throws
        // NumberFormatException.
        return s?.toDouble()?.toInt()?.toString() ?: "--"
    }


    companion object {
        const val EMPTY = "--"
    }
}
