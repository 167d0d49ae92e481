/*
 * Builds a dialog at the bottom of the screen from a string list passed under the "list" argument,
 * with one tappable TextView per option and a cancel button. All views are created in
 * onCreateDialog, so the dialog does not use onCreateView. A tap sends the option's text to the
 * listener and then dismisses the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.velteto.housekeeper.R

class BottomDialog : BaseDialog() {

    var options: ArrayList<String>? = null
    var listener: BottomItemSelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null)
        (inflate.findViewById<View>(R.id.cancel_tv) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        val layout = inflate.findViewById<View>(R.id.options_layout) as LinearLayout
        arguments?.apply {
            options = getStringArrayList("list") as ArrayList<String>
        }
        // Clears any children that the layout file puts in the container, so only the passed
        // options are shown.
        layout.removeAllViews()
        if (options != null && options!!.isNotEmpty()) {
            for (item in options!!) {
                var tv: TextView = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, null) as TextView
                tv.setText(item)
                tv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The callback gets the displayed text, not an index, so two identical
                        // options cannot be told apart.
                        listener?.onBottomItemSelected(tv.getText().toString())
                        dismiss()
                    }
                })
                layout.addView(tv)
            }
        }
        var dialog = Dialog(requireContext(), R.style.Dialog_NoTitle)
        dialog.setContentView(inflate)
        // Must run after setContentView so the view has layout params; the width is the screen
        // width minus 80 px in total.
        applyDialogLayout(inflate, dialog, 80, Gravity.BOTTOM)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host to learn which option was tapped.
     */
    interface BottomItemSelectListener {
        fun onBottomItemSelected(optionName: String)
    }
}
