package cn.velteto.housekeeper.data.model

/**
 * desc: integral detail item
 */

class IntegralDetail(
    val item: String? = null ,
    val itemBonus: String? = null
)
