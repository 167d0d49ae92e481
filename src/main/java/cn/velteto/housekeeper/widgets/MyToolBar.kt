/*
 * Toolbar that inflates a fixed layout into itself, then reads XML attributes once to set the
 * title, an optional right text, an optional right image, and whether the back button and bottom
 * line show. After construction, callers change those parts through the setters and attach click
 * listeners, each handed to ClickUtils.setOnSingleClickListener with 800. Each view reference is
 * nullable and every access goes through ?., so a missing view is skipped without error.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat

import app.res.ClickUtils

import cn.velteto.housekeeper.R

class MyToolBar : RelativeLayout {
    private var backButton: AppCompatImageButton? = null
    private var titleView: TextView? = null
    private var rightText: TextView? = null
    /**
     * Exposed for reading only; no method here sets its text, visibility or listener, so callers
     * work on the view directly.
     */
    var rightText2: TextView? = null
        private set
    private var rightImage: ImageView? = null

    /**
     * Built with only a Context, no layout is inflated and every view stays null, so each method
     * below does nothing.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = View.inflate(context, R.layout.tool_bar, this)
        backButton = view.findViewById(R.id.bar_back)
        titleView = view.findViewById(R.id.bar_title)
        rightText = view.findViewById(R.id.bar_right_text)
        rightText2 = view.findViewById(R.id.bar_right_text2)
        rightImage = view.findViewById(R.id.bar_right)
        // Unlike the other views, a missing bottom_line throws here rather than being skipped.
        val line: View = view.findViewById(R.id.bottom_line)!!
        // Indices into R.styleable.MyToolBar: 0 back button, 1 right image, 2 right text, 3 title, 4 bottom line
        val barArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyToolBar)
        // An absent title attribute gives null, which leaves the title empty.
        titleView?.run { titleView?.setText(barArray.getString(3)) }
        val right = barArray.getString(2)
        if (right != null) {
            rightText?.run { rightText?.text = right }
            rightText?.run { rightText?.visibility = View.VISIBLE }
        }
        // -1 marks an absent image attribute, in which case the image view is left untouched.
        val rightImageSrc = barArray.getResourceId(1, -1)
        if (rightImageSrc != -1) {
            rightImage?.run { rightImage?.setImageResource(rightImageSrc) }
            rightImage?.run { rightImage?.visibility = View.VISIBLE }
        }
        // Both flags default to true, so the back button and bottom line show unless the XML turns
        // them off.
        backButton?.run { backButton?.visibility = if (barArray.getBoolean(0, true)) View.VISIBLE else View.GONE }
        line.visibility = if (barArray.getBoolean(4, true)) View.VISIBLE else View.GONE
        barArray.recycle()
    }


    fun barBack(listener: View.OnClickListener) {
        backButton?.let {
            ClickUtils.setOnSingleClickListener(it, 800, listener)
        }
    }

    fun setRightImageClick(listener: View.OnClickListener) {
        rightImage?.let { ClickUtils.setOnSingleClickListener(it, 800, listener) }
    }

    fun setRightImageVisibility(visible: Boolean) {
        rightImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightText(text: String) {
        rightText?.text = text
    }

    fun setRightTextClick(listener: View.OnClickListener) {
        rightText?.let { ClickUtils.setOnSingleClickListener(it, 800, listener) }
    }

    fun setRightTextVisibility(visible: Boolean) {
                rightText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    /**
     * Puts the drawable on the right of the title text at its intrinsic size and clears the left,
     * top and bottom drawables.
     */
    fun setTitleDrawable(@DrawableRes id: Int){
        titleView?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ResourcesCompat.getDrawable(resources, id, null), null
        )
    }
}
