package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.velteto.housekeeper.data.model.UpdateModel

/**
 * Offers the update passed as the "update" argument. Skipping is offered only when the update
 * allows it, and closing only when it isn't forced.
 */
class UpdateDialog : DialogFragment() {
    private var listener: UpdateListener? = null

    interface UpdateListener {
        fun onSkip()
        fun onEnsure()
        fun onClose()
    }

    fun setListener(listener: UpdateListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val update = arguments?.getParcelable<UpdateModel>("update")
        val force = update?.isForceUpdate == true
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext())
            .setTitle("发现新版本")
            .setMessage(update?.remarks)
            .setPositiveButton("立即更新") { _, _ -> listener?.onEnsure() }
        if (update?.isSkipAllowed == true) {
            builder.setNeutralButton("跳过") { _, _ -> listener?.onSkip() }
        }
        if (!force) {
            builder.setNegativeButton("关闭") { _, _ -> listener?.onClose() }
        }
        return builder.create()
    }
}
