package cn.velteto.housekeeper.data.model

/**
 * 工作过程
 */
class WorkProcess(
    val isAddImg: Boolean = false,
    var path: String? = null,
    var remoteUrl: String? = null
)
