/*
 * Builds a label from a numeric string and a name, and gives the items of a list background
 * drawables in rotation.
 */
package cn.velteto.housekeeper.data.model

import cn.velteto.housekeeper.R

class CardStatistics(val name: String? = null, val value: String? = null, var color: Int = R.color.green_500) {
    val nameAndNumber: String
        get() {
            // The value must parse as a number: 3.7 is truncated to 3, and null gives 0.
            val numberInt = if (value != null) value.toDouble().toInt() else 0
            return "$numberInt $name"
        }

    companion object {
        private val colors = listOf(R.drawable.bg_card_statistics1, R.drawable.bg_card_statistics2, R.drawable.bg_card_statistics3, R.drawable.bg_card_statistics4)
        fun initColor(list: List<CardStatistics>?) {
            list?.forEachIndexed { index, item ->
                item.color = colors[index % (colors.size)]
            }
        }
    }
}
