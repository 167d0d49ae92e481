package cn.velteto.housekeeper.data.params

/**
 * @Description: 位置地址
 *
 */
data class LocationParam(
    var location: String
)
