/*
 * Turns the remaining countdown seconds into button text: the count followed by "S", or the
 * default label.
 */
package cn.velteto.housekeeper.ui.login.code

import androidx.arch.core.util.Function

object CountdownTextMapper : Function<Int, String> {
    override fun apply(input: Int): String = if (input > 0) "${input}S" else "获取验证码"
}
