package cn.velteto.housekeeper.data.params

/**
 * @Description: 验证码登录参数实体
 *
 */
data class LoginCodeParam(
    var phone: String,
    var validationCode: String     //验证码
)
