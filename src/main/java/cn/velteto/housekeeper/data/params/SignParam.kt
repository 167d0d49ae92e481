/*
 * Bundles key, token and file strings, all non-null and reassignable.
 */
package cn.velteto.housekeeper.data.params

data class SignParam (var key: String,var token:String,var file: String)
