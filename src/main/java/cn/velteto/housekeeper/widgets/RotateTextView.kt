/*
 * Draws its text tilted 15 degrees anticlockwise about the canvas centre, after shifting the
 * origin by the compound padding. Save and restore keep this transform from affecting later
 * drawing.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RotateTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {

    override fun onDraw(canvas: Canvas) {
        canvas?.save()
        canvas?.translate(compoundPaddingLeft.toFloat(), compoundPaddingTop.toFloat())
        canvas?.let {
            it.rotate(-15f, it.width / 2f,
                it.height / 2f
            )
        }

        super.onDraw(canvas)
        canvas?.restore()
    }
}
