package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * One text field per [Config]; confirming hands the texts (null where empty) to the callback, in
 * the order of the configs. It stays open while a required field is empty.
 */
class InputDialog : DialogFragment() {
    private var title: String? = null
    private var configs: List<Config> = emptyList()
    private var onConfirm: ((List<String?>) -> Unit)? = null

    data class Config(
        val hint: String,
        val required: Boolean = false,
        val inputType: Int = InputType.TYPE_CLASS_TEXT
    )

    fun configure(title: String, configs: List<Config>, onConfirm: (List<String?>) -> Unit) {
        this.title = title
        this.configs = configs
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val edits = configs.map { config ->
            EditText(requireContext()).apply {
                hint = config.hint
                inputType = config.inputType
                layout.addView(this)
            }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(layout)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消", null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val values = edits.map { edit -> edit.text.toString().takeIf { text -> text.isNotEmpty() } }
                val missing = configs.indices.firstOrNull { i -> configs[i].required && values[i] == null }
                if (missing != null) {
                    Toast.makeText(requireContext(), configs[missing].hint, Toast.LENGTH_SHORT).show()
                } else {
                    onConfirm?.invoke(values)
                    dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }
}
