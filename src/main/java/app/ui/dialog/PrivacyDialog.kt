package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks for consent to the privacy policy before any SDK starts.
 */
class PrivacyDialog : DialogFragment() {
    private var listener: PrivacyListener? = null

    interface PrivacyListener {
        fun onCancel()
        fun onEnsure()
    }

    fun setListener(listener: PrivacyListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle("隐私政策")
            .setMessage("请阅读并同意隐私政策后继续使用")
            .setPositiveButton("同意") { _, _ -> listener?.onEnsure() }
            .setNegativeButton("不同意") { _, _ -> listener?.onCancel() }
            .create()
    }
}
