package app.ui.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The spinner shown while a request runs, with the message given by [setMessage].
 */
class LoadingDialog : DialogFragment() {
    private var message: String? = null

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(requireContext()).apply { setMessage(message) }
    }
}
