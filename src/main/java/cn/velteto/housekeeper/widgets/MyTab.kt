/*
 * A row of text tabs built from items, with a highlight colour and an optional indicator bar that
 * slides under the selected tab. Setting items rebuilds the TextViews in the inner container and
 * resets the selection to 0. The currentChoosed setter and tab clicks both go through selectTab,
 * which recolours the tabs and animates the bar; clicks also report the index to onTabSelected.
 * onLayout sizes the bar to one tab's width and applies a selection restored from saved state once
 * the tabs exist.
 */
package cn.velteto.housekeeper.widgets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.res.AppStyleables
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPx
import cn.velteto.housekeeper.dipToPxInt

class MyTab : LinearLayout {

    private var svChildContainer: LinearLayout? = null
    private val tabViews = ArrayList<TextView>()
    private var bottomView: ImageView? = null
    private var savedChoosed:Int? = null

    constructor(context: Context) : this(context, null)

    private val selectedColor = context.resources.getColor(R.color.colorPrimary)
    private val unselectedColor = context.resources.getColor(R.color.gray_33)
    private var tabBackgroundRes = 0
    /**
     * Holds a View visibility constant read from attribute index 0, which is applied to the
     * indicator directly.
     */
    private var indicatorVisibility = 0
    private var equalWidth = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_my_tab, this)
        bottomView = findViewById(R.id.bottom_view)
        svChildContainer = findViewById(R.id.item_layout)
        val a = context.obtainStyledAttributes(attrs, AppStyleables.MyTab)
        a.getColor(3, resources.getColor(R.color.gray_33))
        textSize = a.getDimension(4, dipToPx(17.0F))
        tabBackgroundRes = a.getResourceId(2, -1)
        equalWidth = a.getBoolean(1, true)
        indicatorVisibility = a.getInt(0, 0)
        bottomView?.visibility = indicatorVisibility
        a.recycle()

    }

    var items: Array<String>? = null
        set(array) {
            field = array
            if (array != null) {
                currentChoosed = 0
                initTabChildView(array)
            }
        }
    private var textSize: Float = 0f
    private var tabWidth = 0
    var currentChoosed = 0
        set(value) {
            selectTab(value, false)
            field = value
        }

    var onTabSelected: ((Int) -> Unit)? = null


    @SuppressLint("ObjectAnimatorBinding")
    fun selectTab(index: Int, callback: Boolean) {
        if (index == currentChoosed) return
        // 1. color
        tabViews[currentChoosed].setTextColor(unselectedColor)
        tabViews[index].setTextColor(selectedColor)
        // 2. line
        val from = currentChoosed * tabWidth
        val to = index * tabWidth
        bottomView?.let {
            if (it.visibility == View.VISIBLE) {
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(bottomView, "translationX", from.toFloat(), to.toFloat())
                animator.duration = 300
                animator.start()
            }
        }

        // Only clicks pass true. They record the index and notify the listener, while
        // setter-driven calls leave the field to the setter.
        if (callback) {
            currentChoosed = index
            onTabSelected?.invoke(index)
        }
    }

    fun initTabChildView(items: Array<String>?) {
        svChildContainer?.removeAllViews()
        tabViews.clear()
        items!!.forEachIndexed { index, title ->
            val inflatedView: View = LayoutInflater.from(context).inflate(R.layout.item_arrange_tab, this, false)
            val tv = inflatedView as TextView
            tabViews.add(tv)
            svChildContainer?.addView(tv)
            val params = tv.layoutParams as LayoutParams?
            if (equalWidth) {
                params?.weight = 1f
                params?.width = 0
            } else {
                params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params?.weight = 0f
                tv.setPadding(dipToPxInt(8), 0, dipToPxInt(8), 0)
                params?.setMargins(dipToPxInt(16), 0, 0, 0)
            }
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            tv.layoutParams = params
            tv.text = title
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (tabBackgroundRes != -1) {
                tv.setBackgroundResource(tabBackgroundRes)
            }
            // Tab 0 starts highlighted, matching the selection reset done in the items setter.
            if (index == 0) {
                tv.setTextColor(selectedColor)
            }
            tv.setOnClickListener { selectTab(index, true) }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val items = items
        val bottomView = bottomView
        if (items != null && items.isNotEmpty() && bottomView != null) {
            // For example, a row 1080 px wide with 4 items gives a tabWidth of 270. The bar is
            // laid out at x 0 and is moved by translationX.
            tabWidth = (r - l) / items.size
            bottomView.visibility = indicatorVisibility
            if (indicatorVisibility == View.VISIBLE) {
                bottomView.layoutParams.width = tabWidth
                bottomView.layout(0, b - t - bottomView.layoutParams.height, tabWidth, b - t)
            }
        }
        // A restored selection waits until enough tabs exist, then is applied once through the
        // setter and cleared.
        savedChoosed?.let {
            if(it < tabViews.size) {
                currentChoosed = it
                savedChoosed = null
            }
        }

    }

    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf("super_data" to super.onSaveInstanceState(), "currentChoosed" to currentChoosed)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle?
        savedChoosed = bundle?.getInt("currentChoosed")
        super.onRestoreInstanceState(bundle?.getParcelable("super_data"))
    }

    /**
     * Unlike selectTab, this calls the listener even when the position is already selected.
     */
    fun setSelect(position: Int) {
        currentChoosed = position
        onTabSelected?.invoke(position)
    }


}
