/*
 * A RecyclerView whose measured height is capped at maxHeight. The cap is read from styled
 * attribute index 0 and defaults to 100dp converted to pixels.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.res.AppStyleables
import cn.velteto.housekeeper.dipToPx

class MaxHeightRecyclerView : RecyclerView {
    var maxHeight = 0
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val a = context.obtainStyledAttributes(attrs, AppStyleables.MaxHeightRecyclerView)
        maxHeight = a.getDimension(0, dipToPx(100.0f)).toInt()
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measures normally first, then clamps: content 900 px tall with a maxHeight of 300 ends
        // up 300 px tall.
        super.onMeasure(widthSpec, heightSpec)
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

}
