/*
 * Shows an image, loaded from the "url" argument into the layout's image view, inside a Dialog
 * built by hand with cancel and ensure buttons. The caller registers an OnConfirmListener; ensure
 * notifies it and then dismisses, while cancel only dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.GlideHelper
import cn.velteto.housekeeper.R

class SignImageDialog: BaseDialog() {

    /**
     * Optional; when it is null the ensure button still dismisses but notifies nobody.
     */
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    fun getOnConfirmClickListener(): OnConfirmListener? = listener

    fun setOnConfirmClickListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(cn.velteto.housekeeper.R.layout.dialog_show_sign, null)
        val imageView = dialogView.findViewById<ImageView>(R.id.image)!!
        val url= arguments?.getString("url")
        GlideHelper.getRequestManager(context!!).load(url).into(imageView)
        val cancelBtn = dialogView.findViewById<TextView>(cn.velteto.housekeeper.R.id.cancel_btn)!!
        val ensureBtn = dialogView.findViewById<TextView>(cn.velteto.housekeeper.R.id.ensure_btn)!!
        cancelBtn.setOnClickListener {
            dismiss()
        }
        // The listener is read through the getter at click time, so one set after the dialog was
        // created still receives the call.
        ensureBtn.setOnClickListener {
            getOnConfirmClickListener()?.onConfirm()
            dismiss()
        }
        // The view is inflated here instead of in onCreateView, so it has to be attached to the
        // Dialog explicitly before sizing.
        val dialog = Dialog(context!!, cn.velteto.housekeeper.R.style.Dialog_NoTitle)
        dialog.setContentView(dialogView)
        applyDialogSize(dialogView, dialog, 180, 400, 17)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
