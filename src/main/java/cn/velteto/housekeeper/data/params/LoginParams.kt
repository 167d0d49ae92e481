package cn.velteto.housekeeper.data.params

/**
 * @Description: 登陆参数实体
 *
 */
data class LoginParams(
    var username: String,
    var password: String
)
