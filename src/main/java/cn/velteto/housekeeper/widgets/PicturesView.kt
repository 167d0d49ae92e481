/*
 * ViewGroup that shows URL images as a grid of equal squares, columns per row, each loaded by
 * Glide with centre crop and rounded corners. onMeasure derives the square size from the width,
 * sizes the height to the row count, then calls refreshImageViews, which trims or adds ImageView
 * children to match images; onLayout places them row by row. A click on an item reports the
 * current list and that item's index through listener.
 */
package cn.velteto.housekeeper.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView

import app.res.ClickUtils

import app.util.GlideHelper

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import kotlin.math.ceil

class PicturesView : ViewGroup{

    private var images: List<String> = ArrayList()
    private var verticalSpacing = 0f
    private var horizontalSpacing = 0f
    private var itemSize = 0
    private var columns = 1
    var listener : ((pictures: List<String>, position: Int)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices into R.styleable.PicturesView: 0 columns, 1 horizontal spacing, 2 vertical spacing
        @SuppressLint("CustomViewStyleable") val array = context.obtainStyledAttributes(attrs, R.styleable.PicturesView)
        columns = array.getInt(0, 1)
        horizontalSpacing = array.getDimension(1, 0f)
        verticalSpacing = array.getDimension(2, 0f)
        array.recycle()
    }

    /**
     * null is ignored and keeps the old list; before the first measure the refresh is left to
     * onMeasure, which sets itemSize.
     */
    fun setImages(images: List<String>?) {
        if (images == null) return
        this.images = images
        if(measuredWidth!=0) refreshImageViews()
    }

    fun refreshImageViews(){
        // Extra children are removed from the end so the remaining ones keep their indices.
        if(childCount>images.size){
            for(i in (childCount-1) downTo images.size) removeViewAt(i)
        }

        for (position in images.indices){
            val url = images[position]
            val options = RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners(dipToPxInt(6))
                )
            // Existing children are reloaded in place and keep the click listener attached when
            // they were created.
            if(position<childCount){
                val child = getChildAt(position)
                if(child is ImageView){
                    GlideHelper.getRequestManager(context).load(url).apply(options).into(child)
                }
            }else{
                val view = ImageView(context)
                view.layoutParams = LayoutParams(itemSize, itemSize)
                addView(view)
                Glide.with(context).load(url).apply(options).into(view)
                view.setOnClickListener {
                    val clickTime = System.currentTimeMillis()
                    // The view is a plain ImageView, which is not Checkable, so a click only
                    // passes when more than 800 ms have gone by since the last accepted one on
                    // this view.
                    if ((clickTime - ClickUtils.getLastClickTime(view) > 800L) || view is Checkable) {
                        ClickUtils.setLastClickTime(view, clickTime)
                        // images is read at click time, so the callback gets the list current
                        // then.
                        listener?.invoke(images, position)
                    }
                }
            }
        }
        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var top = paddingTop
        for (position in 0 until childCount){
            val child = getChildAt(position)
            child.layout(left, top, left + itemSize, top + itemSize)
            // After every columns-th child the cursor wraps to the left padding and moves down one
            // row.
            if((position + 1) % columns == 0){
                left = paddingLeft
                top += itemSize + verticalSpacing.toInt()
            }else left += itemSize + horizontalSpacing.toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 330, no padding, 3 columns, 15 px spacing: (330 - 30) / 3 = 100 px per
        // item.
        itemSize =  (width - (paddingLeft + paddingRight + (columns - 1) * horizontalSpacing)).toInt() / columns
        if(itemSize<0) itemSize = 0

        // Height ignores heightMeasureSpec. With 5 images and 3 columns there are 2 rows: 200 px
        // plus one vertical gap; with no images only padding remains, as maxOf keeps the gap count
        // at zero.
        val height = (ceil(images.size.toDouble() /columns) * itemSize + paddingTop + paddingBottom + verticalSpacing * maxOf(ceil(images.size.toDouble()/columns)-1, 0.0)).toInt()
        setMeasuredDimension(width, height)
        refreshImageViews()
    }
}
