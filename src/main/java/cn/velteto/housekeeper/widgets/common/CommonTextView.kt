/*
 * Shows a title and a content text, both set from XML, and exposes the content through the
 * inherited data property.
 */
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
                // Attribute index 1 is the title, 0 the content hint and 2 the initial content.
                titleText.text = typedArray.getString(1)

                contentText.hint = typedArray.getString(0)
                contentText.text = typedArray.getString(2)
            }

            typedArray.recycle()
        } ?: Unit
    }

    /**
     * Setting null reads back as an empty string, since the getter converts the shown text.
     */
    override var data: String?
        get() = binding.contentText.text.toString()
        set(value) {
            binding.contentText.text = value
        }

}
