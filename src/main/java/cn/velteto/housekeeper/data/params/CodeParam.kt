/*
 * A data class wrapping one mutable phone string, so equality compares only phone.
 */
package cn.velteto.housekeeper.data.params

data class CodeParam(var phone: String)
