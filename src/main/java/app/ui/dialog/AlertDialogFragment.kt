package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An alert (title, message, up to two buttons) shown as a fragment; set up through [Builder].
 */
class AlertDialogFragment : DialogFragment() {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: String? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("positiveText", positiveText)
        outState.putString("negativeText", negativeText)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            title = it.getString("title")
            message = it.getString("message")
            positiveText = it.getString("positiveText")
            negativeText = it.getString("negativeText")
        }
        // A button without text is not shown.
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .create()
    }

    class Builder(private val context: Context?) {
        private val fragment = AlertDialogFragment()

        fun setTitle(title: String) = apply { fragment.title = title }

        fun setMessage(message: String) = apply { fragment.message = message }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            fragment.positiveText = text
            fragment.positiveListener = listener
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            fragment.negativeText = text
            fragment.negativeListener = listener
        }

        fun setCancelable(cancelable: Boolean) = apply { fragment.isCancelable = cancelable }

        fun build(): AlertDialogFragment = fragment
    }
}
