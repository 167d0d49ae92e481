/*
 * Base DialogFragment that gives the app's dialogs toasts, a single tracked loading spinner and
 * helpers for sizing the window or content view. showLoading always dismisses the previous spinner
 * before creating a new one and shows it through childFragmentManager, so the spinner belongs to
 * this dialog's lifecycle. The show override adds the fragment with a state-loss-tolerant commit,
 * so callers can show a dialog late in the host lifecycle without an exception.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.AppUtils
import cn.velteto.housekeeper.dipToPxInt
import kotlin.math.min

open class BaseDialog : DialogFragment() {
    /**
     * The spinner currently tracked by showLoading and dismissLoading, or null when none is
     * tracked.
     */
    var loadingDialog: LoadingDialog? = null

    init {
        Handler()
    }

    fun showToast(msg: String) {
        AppUtils.showToast(context, msg)
    }

    fun dismissLoading() {
        loadingDialog?.apply {
            if (this.fragmentManager != null) {
                this.dismiss()
                // The reference is cleared only when the loading dialog was added or is pending
                // addition; otherwise it stays set.
                this@BaseDialog.loadingDialog = null
            }
        }
    }

    /**
     * The result is truncated, not rounded; for example, 3 dp at density 1.5 gives 4.5, which
     * becomes 4.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    fun setDialogWidth() {
        dialog?.window?.let {
            // The width is the smaller of 360 dp and the screen width minus 100 px; for example, a
            // 1080 px screen at density 3 gives min(1080, 980) = 980.
            it.setLayout(min(dipToPxInt(360), (resources.displayMetrics.widthPixels - 100)), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The margins value is subtracted once from the screen width, so it is the total of both
     * sides. The view must already have layout params, as it does after setContentView.
     */
    fun applyDialogLayout(view: View, window: Dialog, margins: Int, gravity: Int) {
        var layout: ViewGroup.LayoutParams = view.layoutParams
        layout.width = resources.displayMetrics.widthPixels - margins
        layout.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layout
        window.window!!.setGravity(gravity)
    }

    /**
     * Like applyDialogLayout, but the height also becomes the screen height minus topBottomMargin
     * instead of wrap-content.
     */
    fun applyDialogSize(view: View, dialog: Dialog, leftRightMargin: Int, topBottomMargin: Int, gravity: Int) {
        var layout: ViewGroup.LayoutParams = view.layoutParams
        layout.width = resources.displayMetrics.widthPixels - leftRightMargin
        layout.height = resources.displayMetrics.heightPixels - topBottomMargin
        view.layoutParams = layout
        dialog.window!!.setGravity(gravity)
    }

    fun showLoading() {
        dismissLoading()
        loadingDialog = LoadingDialog()
        // A just-created instance is not yet added, so this check passes on every call from here.
        if (!loadingDialog!!.isAdded) {
            loadingDialog!!.show(childFragmentManager, "loading")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Below API 17 the transaction is always added; otherwise only while the manager isn't destroyed.
        if (Build.VERSION.SDK_INT < 17 || !manager.isDestroyed) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // The state-loss commit avoids an exception when this is called after the manager has
            // saved state. The fragment is added without a container, so it appears only as a
            // dialog.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
