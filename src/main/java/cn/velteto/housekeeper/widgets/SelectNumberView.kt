/*
 * A counter control with minus and plus images around a number, plus a name label read from XML.
 * The count starts at 1 and has no upper limit. The minus image never lowers it below 0. The
 * number property's setter keeps the displayed text in step with the value.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AppStyleables
import cn.velteto.housekeeper.R

class SelectNumberView : ConstraintLayout {
    private lateinit var reduceView: ImageView
    private lateinit var increaseView: ImageView
    private lateinit var numberView: TextView
    private lateinit var nameView: TextView
    /**
     * Assigning number from outside updates number_tv at once. The setter has no lower bound, so a
     * negative value can be stored, and the minus button then leaves it alone.
     */
    var number = 1
        set(value) {
            field = value
            numberView.text = value.toString()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        val view: View = View.inflate(context, R.layout.select_number, this)
        val layout = view.findViewById<LinearLayout>(R.id.left_layout)
        reduceView = view.findViewById(R.id.reduce_tv)!!
        increaseView = view.findViewById(R.id.increase_tv)!!
        numberView = view.findViewById(R.id.number_tv)!!
        nameView = view.findViewById(R.id.name_tv)!!
        val t = context.obtainStyledAttributes(set, AppStyleables.SelectNumberView)
        t.getString(1)?.let {
            nameView.text = it
        }
        numberView.text = number.toString()
        reduceView.setOnClickListener {
            // The guard stops at 0. From 1, one tap gives 0, and further taps keep 0.
            if (number > 0) {
                number--
            }
            numberView.text = number.toString()
        }
        increaseView.setOnClickListener {
            number++
            numberView.text = number.toString()
        }
        t.recycle()
    }
}
