package cn.velteto.housekeeper.data.params

/**
 * 添加签名体
 */
data class SignDataParam (var id: String,var customerSign:String)
