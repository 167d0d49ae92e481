/*
 * Draws a rounded horizontal track with a gradient fill from the left up to number/maxNumber, a
 * gray remainder, an indicator bitmap centred on the fill end, and four scale labels beneath. All
 * geometry comes from the indicator bitmap's width, so nothing is drawn until that bitmap decodes
 * and the view has a non-zero size. Setting number redraws; maxNumber comes only from XML.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.spToPx

import java.text.NumberFormat

class OrderNumberProgress : View {
    var number: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint()
    private val path = Path()
    private val bounds = RectF()
    private var shader : Shader?  = null
    /**
     * Stays at Float.MAX_VALUE when the XML omits it, which keeps the fill at its left cap for any
     * ordinary number.
     */
    private var maxNumber = Float.MAX_VALUE
    private var backgroundColor = resources.getColor(R.color.gray_ef)
    private var textColor = resources.getColor(R.color.gray_cc)
    private var textSize = spToPx(17f)
    private var indicatorBitmap: Bitmap? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.BLACK
        // Indices into R.styleable.OrderNumberProgress: 0 max number, 1 number
        val array = context.obtainStyledAttributes(attrs, R.styleable.OrderNumberProgress)
        maxNumber = array.getFloat(0, Float.MAX_VALUE)
        number = array.getFloat(1, 0f)
        indicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_progross_middle)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(width == 0 || height == 0) return

        indicatorBitmap?.let { bitmap->
            val three = bitmap.width / 3f
            path.reset()
            val halfB = (bitmap.width / 2f).toInt()
            val right1 = halfB + three / 2f
            path.moveTo(right1, three.toFloat())
            val right2 = width - bitmap.width - three

            // number is not clamped; with the example sizes, number=maxNumber gives right=560,
            // equal to trackEnd, and larger values pass the right cap.
            val right = right2 * number / maxNumber + right1
            path.lineTo(right, three.toFloat())
            path.lineTo(right, (three * 2).toFloat())
            path.lineTo(right1, (three * 2).toFloat())
            bounds.set(bitmap.width / 2f, three.toFloat(),
                (halfB + three).toFloat(), (three * 2).toFloat())
            // From the bottom (90°) sweeping 180° traces the left semicircle, centred on right1,
            // joined to the path by a line.
            path.arcTo(bounds, 90f, 180f)
            path.close()

            // The shader is rebuilt on each draw, so its span follows the current fill end.
            shader = LinearGradient(0f, 0f, right,
                0f, Color.rgb(255, 154, 11), Color.rgb(250, 91, 3), Shader.TileMode.CLAMP)
            paint.shader = shader
            canvas?.drawPath(path, paint)
            path.reset()

            path.moveTo(right, three.toFloat())
            val trackEnd = width - three / 2f - halfB
            path.lineTo(trackEnd, three.toFloat())
            val arcLeft = width - three - halfB.toFloat()
            bounds.set(arcLeft, three.toFloat(), width - halfB.toFloat(), (three * 2).toFloat())
            // From the top (-90°) through the right side to the bottom: the right cap, centred on
            // trackEnd.
            path.arcTo(bounds, -90f, 180f)
            path.lineTo(right, (three * 2).toFloat())
            path.close()

            // Without clearing the shader, the gradient would also paint the remainder and the
            // labels.
            paint.shader = null
            paint.color = backgroundColor
            canvas?.drawPath(path, paint)
            // Centres the bitmap on the fill end; bitmap.width / 2 is integer division.
            canvas?.drawBitmap(bitmap, right - bitmap.width / 2, 0f, paint)
            paint.color = textColor
            paint.textSize = textSize
            val y = three * 5f

            // Four thirds-widths are reserved at the right so the max label fits; the middle
            // labels split the remaining width into thirds, offset by halfB.
            val value = three * 4f
            // Default-locale formatting, so large maxima get grouping separators.
            val format = NumberFormat.getInstance()

            canvas?.drawText("0", bitmap.width / 2f, y, paint)
            canvas?.drawText(format.format(maxNumber / 3), (width - value - bitmap.width) / 3 + halfB, y, paint)
            canvas?.drawText(format.format(maxNumber * 2 / 3), (width - value - bitmap.width) * 2 / 3 + halfB, y, paint)
            canvas?.drawText(format.format(maxNumber), width - value - halfB, y ,paint)
        }
    }
}
