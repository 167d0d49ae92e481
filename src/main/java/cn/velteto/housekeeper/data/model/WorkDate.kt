package cn.velteto.housekeeper.data.model

/**
 * 服务时间
 */
class WorkDate(
    val num: Int? = null,
    val workTpe: String? = null
)
