/*
 * A label paired with an optional string value, with plain data-class equality.
 */
package cn.velteto.housekeeper.data.model

data class CommonDataModel(val label: String, val data: String?)
