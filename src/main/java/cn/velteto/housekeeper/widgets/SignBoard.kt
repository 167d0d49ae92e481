/*
 * A freehand drawing pad: touches extend one Path, which is stroked onto an off-screen ARGB
 * bitmap, and onDraw copies that bitmap to the screen. The bitmap is created on the first move, up
 * or cancel event and sized to the view at that moment, so the view must already be laid out.
 * clear erases the bitmap and drops the path. getBitmap snapshots what the view renders through
 * its drawing cache.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

class SignBoard(context: Context, set: AttributeSet?) : View(context, set) {
    private lateinit var mPaint: Paint
    private var path: Path? = null
    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null
    private var lastX = -1f
    private var lastY = -1f

    constructor(context: Context) : this(context, null)

    init {
        initPaint(context)
    }

    private fun initBitmap() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
    }

    private fun initPaint(context: Context) {
        mPaint = Paint()
        mPaint.color =
            0xff000000.toInt()
        mPaint.strokeWidth = 8f
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * eraseColor(0) fills the bitmap with fully transparent pixels. Dropping the path makes the
     * next touch-down start a new Path instead of redrawing old strokes.
     */
    fun clear() {
        bitmap?.let {
            it.eraseColor(0)
        }
        path = null
        invalidate()
    }

     /**
      * The drawing cache is enabled only long enough to build it and create a bitmap from it.
      */
     fun getBitmap(): Bitmap {
        isDrawingCacheEnabled = true
        buildDrawingCache()
        var b = Bitmap.createBitmap(drawingCache)
        isDrawingCacheEnabled = false
        return b
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { b ->
            canvas?.let { c ->
                c.drawBitmap(b, 0f, 0f, null)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Asks the parent not to intercept, so a scrolling container does not take
                    // over the stroke.
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastX = it.x
                    lastY = it.y
                    if (path == null) {
                        path = Path()
                    }
                    path?.moveTo(lastX, lastY)

                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    if (canvas == null) {
                        initBitmap()
                    }
                    path?.lineTo(it.x, it.y)
                    // The whole path, including earlier strokes, is stroked onto the bitmap again
                    // on each event.
                    canvas?.drawPath(path!!, mPaint)
                    // Only the rectangle around the newest segment is invalidated, padded by 10
                    // and clamped to the view. For example, from (5,20) to (30,25) in a 100x100
                    // view the rectangle is left 0, top 10, right 40, bottom 35.
                    val left = max(min(lastX, it.x) - 10, 0f)
                    val right = min(max(lastX, it.x) + 10, width.toFloat())
                    val top = max(min(lastY, it.y) - 10, 0f)
                    val bottom = min(max(lastY, it.y) + 10, height.toFloat())
                    postInvalidate(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    lastX = it.x
                    lastY = it.y
                }
                else -> {}
            }
        }

        // Returning true consumes every event, so move and up events keep arriving after the down.
        return true
    }
}
