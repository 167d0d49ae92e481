/*
 * Holds one filter row whose choosed flag picks its look: collapse icon, orange fill and white
 * text when chosen, otherwise expand icon, gray border and dark gray text.
 */
package cn.velteto.housekeeper.data.model

import cn.velteto.housekeeper.R

data class FilterModel(
    val name: String?,
    val type: FilterType,
    var choosed: Boolean = false,
    var show: Boolean = false,
    var data: String? = null
) {
    fun getExpandDrawable() = if (choosed) R.drawable.ic_collspan else R.drawable.ic_expand
    fun getDataDrawable() =
        if (choosed) R.drawable.shape_orange_giant_c_max else R.drawable.shape_gray_border_c_max

    fun getDataTextColor() =
        if (choosed) R.color.white else R.color.gray_33
}
