/*
 * Builds a labelled form row whose body is chosen by an integer layout type read from XML. The
 * body is one of four kinds: a read-only content line with an optional right image, up to three
 * mutually exclusive check boxes, a check box with an input, or a text input that may carry a tab
 * bar and two title actions. The constructor inflates one layout and keeps references only to the
 * child views that layout provides. It also sets the left image and title that every layout
 * shares. The public setters and getters then act through those nullable references, so a call
 * aimed at a view the chosen layout lacks does nothing.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.AppStyleables
import app.res.onClick
import cn.velteto.housekeeper.R
import com.google.android.material.tabs.TabLayout

class PropertyItemView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {
    /**
     * Decides which layout is inflated and which branch wires it up. Values 2, 3, 4 and 5 have
     * their own layouts, and any other value falls back to the plain content row. setBoxCheck and
     * setContentClick read it again later.
     */
    private var layoutType = 1
    private var contentView: TextView? = null
    private var rightImage: ImageView? = null

    private var editView: EditText? = null

    private var checkBox1: CheckBox? = null
    private var checkBox2: CheckBox? = null
    private var checkBox3: CheckBox? = null

    private var tabLayout: TabLayout? = null
    private var titleRightView: TextView? = null
    private var titleBtnView: TextView? = null

    /**
     * Every typed-array value is read before inflation, so it is ready for whichever branch runs.
     * The array is recycled only at the end, after every value has been used. The default of -1 on
     * the resource reads marks an unset attribute, which the image and colour checks below skip.
     */
    init {
        val ta = context.obtainStyledAttributes(attributeSet, AppStyleables.PropertyItemView)
        val leftImage = ta.getResourceId(8, -1)
        val title = ta.getString(9)
        val content = ta.getString(5)
        val showRight = ta.getBoolean(11, false)

        layoutType = ta.getInteger(14, 1)

        // In layout type 2 this sets how many boxes stay visible: 2 shows two, 3 shows all three,
        // and anything else, including the default 1, shows only the first.
        val defaultCheck = ta.getInteger(3, 1)
        val checkTitle1 = ta.getString(2)
        val checkTitle2 = ta.getString(0)
        val checkTitle3 = ta.getString(1)
        val hintTitle = ta.getString(7)
        val titleColor = ta.getResourceId(10, -1)
        val contentColor = ta.getResourceId(4, -1)
        // A height of 0, the default, leaves the input's inflated height untouched.
        val height = ta.getDimension(6, 0f)

        val titleBtn = ta.getString(12)
        val titleRight = ta.getString(13)


        // Passing this as root attaches the inflated layout to this RelativeLayout and returns it,
        // so the lookups below search this view's own children.
        val view = when (layoutType) {
            2 -> View.inflate(context, R.layout.view_property_item_check, this)
            3 -> View.inflate(context, R.layout.view_property_item_input, this)//带有tab
            4 -> View.inflate(context, R.layout.view_property_item_input2, this)

            5 -> View.inflate(context, R.layout.view_property_item_check_input, this)

            else -> View.inflate(context, R.layout.view_property_item, this)
        }
        when (layoutType) {
            3 -> {
                editView = view.findViewById(R.id.edit)
                editView!!.hint = hintTitle
                var params = editView?.layoutParams
                // The height is written into the existing layout params and assigned back, so the
                // edit view picks up the new size.
                if (height != 0f) {
                    params?.let {
                        it.height = height.toInt()
                    }
                    editView?.let {
                        it.layoutParams = params
                    }
                }
                tabLayout = view.findViewById(R.id.tab)
                titleRightView = view.findViewById(R.id.title_right_tv)
                // The underline flag is OR-ed in, so any flags already on the paint are kept.
                titleRightView?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }

                titleBtnView = view.findViewById(R.id.title_btn_tv)
                titleBtnView?.let {
                    it.text = titleBtn
                    // A missing or empty text hides the action with GONE, so it takes no space in
                    // the row.
                    it.visibility = if (titleBtn.isNullOrEmpty()) GONE else VISIBLE
                }

                titleRightView?.let {
                    it.text = titleRight
                    it.visibility = if (titleRight.isNullOrEmpty()) GONE else VISIBLE
                }
            }
            4 -> {
                editView = view.findViewById(R.id.edit)
                editView!!.hint = hintTitle
                var params = editView?.layoutParams
                if (height != 0f) {
                    if (params != null) {
                        params.height = height.toInt()
                    }
                    editView?.layoutParams = params
                }
            }

            5 -> {
                editView = view.findViewById(R.id.edit)
                editView!!.hint = hintTitle
                checkBox1 = view.findViewById(R.id.check_box)
                checkBox1!!.text = checkTitle1
            }

            2 -> {
                checkBox1 = view.findViewById(R.id.check_box)
                checkBox2 = view.findViewById(R.id.check_box2)
                checkBox3 = view.findViewById(R.id.check_box3)
                when (defaultCheck) {
                    2 -> {
                        checkBox3!!.visibility = GONE
                    }
                    3 -> {
                    }

                    else -> {
                        checkBox2!!.visibility = GONE
                        checkBox3!!.visibility = GONE
                    }
                }
                checkBox1!!.text = checkTitle1
                checkBox2!!.text = checkTitle2
                checkBox3!!.text = checkTitle3


                // Each listener clears the other two boxes when its box becomes checked, so at
                // most one stays checked, like a radio group. Unchecking a box changes nothing
                // else, so all three may end up unchecked. Clearing another box fires that box's
                // listener with false, which returns at once, so the listeners do not loop.
                checkBox1!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        checkBox2?.let { box2 ->
                            box2.isChecked = false
                        }
                        checkBox3?.let { box3 ->
                            box3.isChecked = false
                        }

                    }
                }
                checkBox2!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        checkBox1?.let { box1 ->
                            box1.isChecked = false
                        }
                        checkBox3?.let { box3 ->
                            box3.isChecked = false
                        }
                    }
                }
                checkBox3!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        checkBox1?.let { box1 ->
                            box1.isChecked = false
                        }
                        checkBox2?.let { box2 ->
                            box2.isChecked = false
                        }
                    }
                }

            }

            else -> {
                contentView = view.findViewById(R.id.content_tv)
                contentView?.let {
                    it.text = content
                }
                // contentColor holds a colour resource id. At -1 the inflated text colour stays as
                // it is.
                if (contentColor != -1) {
                    contentView?.let {
                        it.setTextColor(resources.getColor(contentColor))
                    }
                }
                rightImage = view.findViewById(R.id.right_image)
                rightImage?.let {
                    // INVISIBLE rather than GONE keeps the image's space, so the content text does
                    // not shift when the image is hidden.
                    it.visibility = if (showRight) View.VISIBLE else View.INVISIBLE
                }
            }
        }

        // The non-null assertions require every layout to contain left_image and title_tv.
        // Inflation throws if either is absent.
        val ivLeft = view.findViewById<ImageView>(R.id.left_image)!!
        if (leftImage != -1) {
            ivLeft.setImageResource(leftImage)
        }
        view.findViewById<TextView>(R.id.title_tv)!!.run {
            this.text = title
            if (titleColor != -1)
                this.setTextColor(resources.getColor(titleColor))
        }

        ta.recycle()
    }

    fun setTitleBtnEnabled(enabled: Boolean) {
        titleBtnView?.let {
            it.isEnabled = enabled
        }
    }

    fun setRightImageVisible(visible: Boolean) {
        rightImage?.let {
            it.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

    }

    /**
     * Checks the boxes in order 1, 2, 3 and returns the first checked one. It returns -1 when none
     * is checked or the layout has no boxes. For example, after setBoxCheck(2) in layout type 2 it
     * returns 2.
     */
    fun getChecked(): Int {
        if (checkBox1?.isChecked == true) {
            return 1
        }
        if (checkBox2?.isChecked == true) {
            return 2
        }
        if (checkBox3?.isChecked == true) {
            return 3
        }
        return -1
    }

    fun getContentInfo(): String {
        return contentView?.text.toString()
    }

    fun getEditInfo(): String {
        return editView?.text.toString()
    }

    fun getTab(): TabLayout? {
        return tabLayout
    }

    /**
     * Registers l on the title button through the app's onClick extension with an 800L argument.
     * Only layout type 3 looks up the title button, so in other layouts this does nothing.
     */
    fun onTitleEndClick(l: View.OnClickListener) {
        titleBtnView?.onClick(800L, l)
    }

    fun onTitleNearClick(l: View.OnClickListener) {
        titleRightView?.onClick(800L, l)
    }

    fun setBarTitleEndText(title: String) {
        titleBtnView?.let {
            it.text = title
        }
    }

    fun setBarTitleNearText(title: String) {
        titleRightView?.let {
            it.text = title
        }
    }

    /**
     * In layout type 5 the single box is checked for 1 and unchecked for any other value. In
     * layout type 2, a value of 1, 2 or 3 checks that box and the listeners clear the others,
     * while any other value changes nothing. All other layouts ignore the call.
     */
    fun setBoxCheck(type: Int) {
        if (layoutType == 5) {
            checkBox1!!.isChecked = type == 1
        }
        if (layoutType == 2) {
            when (type) {
                1 -> checkBox1!!.isChecked = true
                2 -> checkBox2!!.isChecked = true
                3 -> checkBox3!!.isChecked = true
            }
        }
    }

    /**
     * Only layout type 1 takes a content click listener. Every other type returns without
     * registering it.
     */
    fun setContentClick(l: View.OnClickListener) {
        if (layoutType != 1) {
            return
        }
        contentView?.onClick(800L, l)
    }

    fun setContentInfo(content: String?) {
        contentView?.let {
            it.text = content
        }
    }

    /**
     * Replaces the input's text. Types 3, 4 and 5 have an edit view, and the other types ignore
     * the call.
     */
    fun setInputData(data: String?) {
        editView?.let {
            it.setText(data)
        }
    }
}
