package cn.velteto.housekeeper.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.velteto.housekeeper.R

/**
 * A titled dialog with one input per [Field]. Confirming hands the texts, in field order, to the
 * callback given to [setup]; it stays open while a field is empty.
 */
class MultiInputDialog : DialogFragment() {
    private var title: String? = null
    private var fields: List<Field> = emptyList()
    private var onConfirm: ((List<String?>) -> Unit)? = null

    data class Field(val label: String, val inputType: Int = InputType.TYPE_CLASS_TEXT)

    fun setup(title: String, fields: List<Field>, onConfirm: (List<String?>) -> Unit) {
        this.title = title
        this.fields = fields
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val edits = fields.map { field ->
            EditText(requireContext()).apply {
                hint = field.label
                inputType = field.inputType
                layout.addView(this)
            }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(layout)
            .setPositiveButton(R.string.ensure, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val values = edits.map { edit -> edit.text.toString().takeIf { text -> text.isNotEmpty() } }
                val missing = values.indexOfFirst { value -> value == null }
                if (missing >= 0) {
                    Toast.makeText(requireContext(), fields[missing].label, Toast.LENGTH_SHORT).show()
                } else {
                    onConfirm?.invoke(values)
                    dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }
}
