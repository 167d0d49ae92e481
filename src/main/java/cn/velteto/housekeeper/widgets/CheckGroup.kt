/*
 * A labelled pair of mutually exclusive check boxes that reports a three-state Int: 0 for neither
 * box, 1 for the second box (the positive text) and 2 for the first box (the negative text).
 * Clicks update that state and then call checkChangeListener. setData loads a value and the texts
 * without calling the listener.
 */
package cn.velteto.housekeeper.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ItemCheckGroupBinding

class CheckGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Current state, 0, 1 or 2; clicking the box that is already selected toggles the state back
     * to 0.
     */
    private var checked = 0
    private val binding: ItemCheckGroupBinding
    init {
        binding = ItemCheckGroupBinding.inflate(LayoutInflater.from(context), this, true)
        binding.checkBoxSecond.setOnClickListener {
            binding.checkBoxFirst.isChecked = false
            checked = if (checked == 1) 0 else 1
            checkChangeListener?.invoke(checked)
        }
        binding.checkBoxFirst.setOnClickListener {
            binding.checkBoxSecond.isChecked = false
            checked = if (checked == 2) 0 else 2
            checkChangeListener?.invoke(checked)
        }

    }

    var checkChangeListener: ((Int) -> Unit)? = null

    fun setData(integer: Int?, label: String, positive: String = "是", negative: String = "否") {
        // Null maps to 0. A value other than 0, 1 or 2 is stored as given and leaves both boxes as
        // they were.
        checked = integer ?: 0
        binding?.label?.text = label
        binding?.checkBoxSecond?.text = positive
        binding?.checkBoxFirst?.text = negative
        if (integer == 1) {
            binding?.checkBoxSecond?.isChecked = true
            binding?.checkBoxFirst?.isChecked = false
        }
        if (integer == 2) {
            binding?.checkBoxFirst?.isChecked = true
            binding?.checkBoxSecond?.isChecked = false
        }
        if (checked == 0) {
            binding?.checkBoxFirst?.isChecked = false
            binding?.checkBoxSecond?.isChecked = false
        }
    }
}
