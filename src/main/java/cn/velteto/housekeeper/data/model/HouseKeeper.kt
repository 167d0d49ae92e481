/*
 * Holds a housekeeper whose nullable choosed flag selects its person icon.
 */
package cn.velteto.housekeeper.data.model

import cn.velteto.housekeeper.R

data class HouseKeeper(
    val id: String?,
    val name: String?,
    val phone: String?,
    var choosed: Boolean?
) {

    val drawableId: Int
        get() = if (choosed == true) R.drawable.ic_person_choose
            else R.drawable.ic_person_un_choose

    /**
     * Trims and hyphen-joins when both are non-empty, e.g. " A " and "1 " give "A-1"; otherwise it
     * returns the phone, or "" if the name is empty, and otherwise the untrimmed name.
     */
    fun getNameAndPhone(): String {
        if (!name.isNullOrEmpty() && !phone.isNullOrEmpty()) {
            return "${name.trim()}-${phone.trim()}"
        }

        if (name.isNullOrEmpty()) return phone ?: ""
        return name
    }
}
