package cn.velteto.housekeeper.data.model

/**
 * desc: integral total with its detail items
 */
class IntegralInfo(
    val bonus: String? = null,
    val bonusDetailList: List<IntegralDetail>? = null
)
