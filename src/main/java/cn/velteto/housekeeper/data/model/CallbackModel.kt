/*
 * Pairs an id, empty by default, with an optional remindMsg text.
 */
package cn.velteto.housekeeper.data.model

data class CallbackModel(val id :String = "",
                         val remindMsg :String? = null)
