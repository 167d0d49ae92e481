package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import app.databinding.CommonEditBinding

/**
 * A labelled one-line input (item_common_edit). Its text is the view's data, which the binding
 * classes read and write through BaseCommonBindingView; typing hands the text back to them.
 */
class CommonEditView(
    context: Context?,
    attrs: AttributeSet?
) : BaseCommonBindingView(context, attrs) {
    private val binding = CommonEditBinding.inflate(LayoutInflater.from(context), this, true)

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
