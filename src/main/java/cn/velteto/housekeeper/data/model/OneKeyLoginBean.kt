/*
 * Carries the login device, tokens and operator for a one-key login, all nullable with null
 * defaults.
 */
package cn.velteto.housekeeper.data.model

class OneKeyLoginBean (
    var logindevice: String? = null,
    var token: String? = null,
    var opToken: String? = null,
    var operator: String? = null
){
}
