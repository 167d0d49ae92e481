/*
 * Reports whether a numeric string is non-zero: "0" gives false, "3" true, and null or empty gives
 * false.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function

object IsNonZeroString : Function<String, Boolean> {
    override fun apply(input: String?): Boolean {
        return if (!input.isNullOrEmpty()) {
            // Text that is not an integer throws NumberFormatException here.
            input.toInt() != 0
        } else {
            false
        }
    }
}
