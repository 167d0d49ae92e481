/*
 * Draws a horizontal timeline bar for one span of the day, with a coloured segment for each
 * TimeRange and its start and end times printed above and below the bar. setTimeRange stores the
 * ranges, marks neighbouring conflicts as ERROR and widens the span to cover every range.
 * onMeasure fixes the bar's vertical band from the text height. onDraw converts each range's hours
 * into pixel positions, using the width divided by the span in hours. Times are "HH:mm" strings
 * throughout; they are compared as strings and turned into fractional hours by calcHours.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import cn.velteto.housekeeper.spToPx
import kotlin.math.max
import kotlin.math.min

class TimeArrangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val titleTextSize = spToPx(16f)
    private val timeTextSize = spToPx(14f)
    private val headerHeight = dpToPx(20f)
    private val padding = dpToPx(4f)
    /**
     * barTop and barBottom are set by onMeasure and stay 0 until the first measure; onDraw uses
     * them as the bar's top and bottom edges.
     */
    private var barTop = 0f
    private var barBottom = 0f


    private var startTime = "08:00"
    private var endTime = "18:00"
    var list: List<TimeRange>? = null
    lateinit var mPaint: Paint

    /**
     * Length of the visible span in hours, used by onDraw as width divided by this value to get
     * pixels per hour: 08:00 to 18:00 gives 10, so a 1000 px wide view draws 100 px per hour.
     */
    var mTotalTimeRange = -1f

    init {
        initView()
    }

    fun initView() {
        mTotalTimeRange = TimeRange.calcHours(startTime, endTime)
        mPaint = Paint()
        mPaint.isAntiAlias = true
    }

    fun setTimeRange(startTime: String, endTime: String, rangeList: List<TimeRange>?) {
        this.startTime = startTime
        this.endTime = endTime
        // Default-type ranges are dropped, and if nothing is left the whole span is shown as one
        // UN_USED segment. The kept TimeRange objects are the caller's own, so type changes made
        // by checkOverlaps are visible to the caller.
        val timeList = rangeList?.filter { it.rangeType != RangeType.DEFAULT && it.rangeType != RangeType.NO_END_DEFAULT } as MutableList<TimeRange>?
        if (timeList.isNullOrEmpty()) {
            list = ArrayList()
            (list as ArrayList<TimeRange>).add(TimeRange(startTime, endTime, RangeType.UN_USED))
        } else {
            list = timeList
        }
        checkOverlaps(list!!)
        timeList?.forEach {
            // String comparison follows time order only for zero-padded "HH:mm". The span is
            // widened so every kept range fits, and this must happen before mTotalTimeRange is
            // recomputed below.
            if (it.startTime < this.startTime) this.startTime = it.startTime
            if (it.endTime > this.endTime) this.endTime = it.endTime
        }
        mTotalTimeRange = TimeRange.calcHours(this.startTime, this.endTime)

    }

    fun checkOverlaps(ranges: List<TimeRange>) {
        // Only consecutive entries are compared, so an overlap is found only when the list order
        // puts the two ranges next to each other; both ranges of such a pair become ERROR and are
        // drawn red.
        for (i in 1 until ranges.size) {
            //冲突时间段
            val first = ranges[i - 1]
            val second = ranges[i]
            if (listOf(RangeType.ARRANGED, RangeType.NO_END).contains(first.rangeType)
                && listOf(RangeType.ARRANGED, RangeType.NO_END).contains(second.rangeType)
                && first.endTime > second.startTime
            ) {
                first.rangeType = RangeType.ERROR;second.rangeType = RangeType.ERROR
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return
        if (width == 0 || height == 0) return

        mPaint.color = 0xffe6e6e6.toInt()
        canvas.drawRect(0f, barTop+padding, this.right.toFloat(), barBottom-padding, mPaint)

        list?.forEach { range ->
            if (range.left == -1f) {
                range.layout(startTime, width / mTotalTimeRange)
            }
            mPaint.color = range.getColor()
            canvas.drawRect(range.left, barTop+padding, range.right, barBottom-padding, mPaint)

            if (range.rangeType != RangeType.UN_USED) {
                //工作时段 start/end
                mPaint.color = 0xff999999.toInt()
                mPaint.textSize = timeTextSize
                mPaint.textAlign = Paint.Align.LEFT
                // The start label sits above the bar, with its baseline raised by the font descent
                // so the text ends at barTop. Its x is clamped to 0.
                canvas.drawText(range.startTime, max(0f, range.left), barTop - mPaint.fontMetrics.bottom, mPaint)

                mPaint.color = 0xff999999.toInt()
                mPaint.textSize = timeTextSize
                mPaint.textAlign = Paint.Align.RIGHT
                val endTxt = if (range.rangeType == RangeType.NO_END||range.rangeType==RangeType.NO_END_DEFAULT) "无" else range.endTime
                // The end label is right-aligned to the range end, clamped to the view width, and
                // placed below the bar with its top at barBottom. NO_END types show a fixed
                // placeholder instead of a time.
                canvas.drawText(endTxt, min(range.right, width.toFloat()), barBottom - mPaint.fontMetrics.top, mPaint)
            }
        }


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mPaint.textSize = titleTextSize
        mPaint.fontMetrics.also {
            val textHeight = it.bottom - it.top
            barTop = textHeight
            barBottom = barTop + headerHeight
        }

        mPaint.textSize = timeTextSize
        // The height reserves one title-text height above the bar and one below it for the time
        // labels; the width takes the spec size as given.
        val height = barBottom + barTop
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height.toInt())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {

            }
        }
        return true
    }

    /**
     * The pixel value is truncated toward zero by the Int conversion.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    enum class RangeType {
        ARRANGED, DEFAULT, UN_USED, NO_END, NO_END_DEFAULT, ERROR
    }

    class TimeRange(val startTime: String, val endTime: String, var rangeType: RangeType) {

        /**
         * Pixel positions inside the view; both stay -1 until layout runs.
         */
        var left: Float = -1f
        var right: Float = -1f

        /**
         * 根据参考时间和缩放比计算左右位置
         */
        fun layout(tStart: String, scale: Float) {
            // With tStart 08:00, a range from 09:30 to 12:00 and a scale of 100, left is 150 and
            // right is 400.
            left = calcHours(tStart, startTime) * scale
            right = calcHours(tStart, endTime) * scale
        }

        /**
         * 根据类型返回颜色
         */
        fun getColor(): Int {
            return when (rangeType) {
                RangeType.ARRANGED, RangeType.NO_END -> 0xfffead28.toInt()
                RangeType.DEFAULT, RangeType.NO_END_DEFAULT -> 0xff6761d0.toInt()
                RangeType.UN_USED -> 0xffe6e6e6.toInt()
                RangeType.ERROR -> 0xffff0000.toInt()
            }
        }

        companion object {
            /**
             * return offset(的小时数）
             */
            fun calcHours(timeStart: String, timeEnd: String): Float {
                // Hours and minutes are subtracted separately, so a borrowed minute difference
                // comes out negative: 08:45 to 09:15 gives 1 + (-30/60) = 0.5. An end before the
                // start yields a negative result.
                val h = timeEnd.split(":")[0].toInt() - timeStart.split(":")[0].toInt()
                val m = (timeEnd.split(":")[1].toInt() - timeStart.split(":")[1].toInt()) / 60f
                return h + m
            }
        }
    }


}
