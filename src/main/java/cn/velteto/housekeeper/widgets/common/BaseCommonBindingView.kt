/*
 * Base for custom views that hold a single string for data binding. Subclasses keep their value in
 * data, and the static helpers read it, write it and store the InverseBindingListener that
 * subclasses can call to report changes.
 */
package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.databinding.InverseBindingListener

abstract class BaseCommonBindingView :RelativeLayout{
    constructor(context: Context?, attrs: AttributeSet?):super(context,attrs)

    var listener: InverseBindingListener? = null
    abstract var data: String?

    companion object {
        @JvmStatic
        fun readData(view: BaseCommonBindingView): String? {
            return view.data
        }

        @JvmStatic
        fun writeData(view: BaseCommonBindingView, data: String?) {
            // A null value leaves the current data unchanged.
            if (data == null) return
            view.data = data
        }

        @JvmStatic
        fun bindListener(view: BaseCommonBindingView, listener: InverseBindingListener) {
            view.listener = listener
        }
    }
}
