package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.res.AppStyleables
import app.databinding.ItemCommonTextBinding

class CommonTextView(
    context: Context?,
    attrs: AttributeSet?
): BaseCommonBindingView(context, attrs) {
    private val binding = ItemCommonTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context?.obtainStyledAttributes(
            attrs,
            AppStyleables.CommonTextView
        )?.let { typedArray ->

            with(binding){
                // Attribute indexes: 0 is the hint, 1 the label, 2 the initial text.
                labelTv.text = typedArray.getString(1)

                tv.hint = typedArray.getString(0)
                tv.text = typedArray.getString(2)
            }

            typedArray.recycle()
        } ?: Unit
    }

    override fun getData(): String?{
        // Never null despite the type; empty text yields an empty string.
        return binding.tv.text.toString()
    }

    override fun setData(value: String?){
        binding.tv.text = value
    }

}
