/*
 * Wraps a labelled Spinner inflated from a layout, with the label read from XML; callers fill it
 * with setData or setDataOnce and listen through onItemSelected.
 */
package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import app.res.AppStyleables
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.itemSelected

class CommonSpinnerView(
    context: Context?,
    attrs: AttributeSet?
): RelativeLayout(context, attrs) {
    private val labelView: TextView
    private val spinner: Spinner
    init {
        var label: String? = null
        // Needs a non-null context; the label is read before inflation and applied after the views
        // are found.
        context!!.obtainStyledAttributes(
            attrs,
            AppStyleables.CommonSpinnerView
        ).run {
            label = this.getString(0)
            recycle()
        }
        View.inflate(context, R.layout.item_common_spinner, this).run {
            this@CommonSpinnerView.spinner = this.findViewById(R.id.spinner)!!
            this@CommonSpinnerView.labelView = this.findViewById(R.id.label_tv)!!
        }
        with(this.labelView){
            this.text = label
        }
    }

    fun onItemSelected(listener: (Int)->Unit){
        spinner.itemSelected {
            listener(it)
        }
    }

    fun <T>setData(list: List<T>){
        // ArrayAdapter shows each element's toString(), and the same layout serves both the closed
        // spinner and its dropdown rows.
        val adapter = ArrayAdapter(
            spinner.context,
            R.layout.spinner_appoint_create_drop_drow,
            list
        )
        spinner.adapter = adapter
        adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
    }

    fun <T>setDataOnce(list: List<T>){
        // Only the first list is used; later calls leave the existing adapter untouched even if
        // the list differs.
        if (spinner.adapter==null)
            setData(list)
    }

    fun setSelection(index: Int) = spinner.setSelection(index)

}
