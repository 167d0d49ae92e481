/*
 * Pairs a token with a Profile; both are mutable and non-null.
 */
package cn.velteto.housekeeper.data.model

data class LoginModel(
    var token: String,
    var profile: Profile
)
