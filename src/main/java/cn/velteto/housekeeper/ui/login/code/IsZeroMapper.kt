/*
 * Reports whether a countdown has reached exactly zero, with null counting as not zero.
 */
package cn.velteto.housekeeper.ui.login.code

import androidx.arch.core.util.Function

object IsZeroMapper : Function<Int?, Boolean> {
    override fun apply(input: Int?): Boolean = input?.let { it == 0 } ?: false
}
