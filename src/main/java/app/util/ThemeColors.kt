/*
 * Looks up a single color attribute from the context's theme, falling back to blue when it is not
 * set, and recycles the TypedArray afterward.
 */
package app.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object ThemeColors {
    @ColorInt
    fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int {
        val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
        val themeColor = typedArray.getColor(0, Color.BLUE)
        typedArray.recycle()
        return themeColor
    }
}
