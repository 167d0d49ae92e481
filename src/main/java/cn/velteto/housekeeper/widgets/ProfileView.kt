/*
 * Compound layout that fills two text views from XML attributes once at construction and lets
 * callers set a third at runtime.
 */
package cn.velteto.housekeeper.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.ViewProfileBinding

import cn.velteto.housekeeper.R

class ProfileView : ConstraintLayout {
    /**
     * Inflated and attached during property initialisation, which runs before the constructor body
     * writes the attributes into it.
     */
    private val binding = ViewProfileBinding.inflate(LayoutInflater.from(context), this, true)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices into R.styleable.ProfileView: 0 label, 1 unit
        @SuppressLint("CustomViewStyleable") val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileView)
        binding.addressView.text = array.getString(1)
        binding.nameView.text = array.getString(0)
        array.recycle()
    }

    fun setCommonValue(value: String?) {
        binding.phoneView.text = value
    }
}
