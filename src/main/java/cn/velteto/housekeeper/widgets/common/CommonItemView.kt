/*
 * Shows a name and a value from a layout binding, filled from XML attributes, and setValue
 * replaces the value text later.
 */
package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.velteto.housekeeper.R
import app.databinding.ItemCommonViewBinding

class CommonItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * This initialiser runs before the init block, so the binding already exists when attributes
     * are applied.
     */
    private val binding: ItemCommonViewBinding = ItemCommonViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonItemView)
        if (typeArray != null) {
            binding.nameText.text = typeArray.getString(1)
            binding.valueText.text = typeArray.getString(2)
            // Index 0 holds the value gravity, which defaults to Gravity.END when absent.
            binding.valueText.gravity = typeArray.getInteger(0, Gravity.END)
        }
        typeArray?.recycle()
    }

    fun setValue(value:String?){
        // A null value leaves the TextView showing empty text.
        binding.valueText.text = value
    }
}
