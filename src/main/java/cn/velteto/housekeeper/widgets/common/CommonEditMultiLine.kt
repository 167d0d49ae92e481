package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import app.databinding.ItemCommonEditMultiLineBinding

/**
 * A labelled multi-line input (item_common_edit_multi_line). Its text is the view's data, which
 * the binding classes read and write through BaseCommonBindingView; typing hands the text back to
 * them.
 */
class CommonEditMultiLine(
    context: Context?,
    attrs: AttributeSet?
) : BaseCommonBindingView(context, attrs) {
    private val binding = ItemCommonEditMultiLineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.editText.doAfterTextChanged { listener?.onChange() }
    }

    override var data: String?
        get() = binding.editText.text.toString()
        set(value) {
            // An unchanged text is not set again, so writing back what was typed does not loop.
            if (value != binding.editText.text.toString()) {
                binding.editText.setText(value)
            }
        }
}
