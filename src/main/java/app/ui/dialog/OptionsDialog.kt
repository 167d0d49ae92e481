/*
 * Shows a list of string options passed under the "items" argument, filtered through the
 * overridable isOptionVisible, and reports the tapped string to listener before dismissing.
 * onCreateView builds the filtered list and computes dialogHeight. onResume later uses that height
 * to size the window at 85% of the screen width, so onCreateView must run first. The listener is
 * cleared in onDestroy.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPx
import cn.velteto.housekeeper.dipToPxInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.min

open class OptionsDialog : BaseDialog() {

    /**
     * Hook for subclasses; the default keeps every option.
     */
    open fun isOptionVisible(arguments: Bundle?, name: String): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.dialog_base_potions, container, false)
        var recyclerView: RecyclerView = inflate.findViewById<View>(R.id.recycler_view) as RecyclerView
        var arguments: Bundle? = arguments
        arguments?.apply {
            this.getStringArrayList("items")?.let {
                // options is replaced only when "items" is present; otherwise it keeps its current
                // value, which by default is a one-element list.
                options = it
            }
        }
        var items = ArrayList<String>()
        for (option in options) {
            if (isOptionVisible(arguments, option)) {
                items.add(option)
            }
        }
        // Reserves one row more than the visible count, plus a fixed margin; for example, 3
        // visible items give 4 rows of dipToPx(51) plus dipToPxInt(20).
        dialogHeight = dipToPxInt(20) + ((items.size + 1) * dipToPx(51.0F)).toInt()
        var adapter = OptionAdapter(R.layout.item_option_name)
        adapter.setNewInstance(items.toMutableList())
        recyclerView.setAdapter(adapter)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the filtered items list, not options, so hidden options cannot
                // shift the result.
                this@OptionsDialog.listener?.onOptionSelected(items[position])
                dismiss()
            }
        })
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps the destroyed dialog from holding on to the host.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        var attributes: Window? = dialog?.window
        attributes?.apply {
            // The height is capped at the screen height minus 300 px; for example, a 2000 px
            // screen caps it at 1700 even if dialogHeight is larger.
            setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), min(dialogHeight, resources.displayMetrics.heightPixels - 300))

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var listener: OptionSelectListener? = null

    /**
     * Open so that subclasses can supply a fixed option list instead of the arguments.
     */
    open var options: List<String> = listOf("")

    class OptionAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
        }
    }

    var dialogHeight: Int = 0

    interface OptionSelectListener {
        fun onOptionSelected(item: String)
    }

}
