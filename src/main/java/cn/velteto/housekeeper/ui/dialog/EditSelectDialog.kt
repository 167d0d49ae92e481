/*
 * Shows a text-filtered list of items. The host passes the items through the "list" argument and
 * sets filter, labelProvider and onItemSelected before the dialog is shown. Each edit reruns
 * filterItems over the full source in its original order and replaces the adapter's rows. A tap
 * maps the row back through the same filter, reports that item and dismisses. showThingsInfoDialog
 * wires this up for ThingsInfo names.
 */
package cn.velteto.housekeeper.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogEditSelectBinding
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ThingsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 可输入筛选的下拉选择对话框。
 * 通过泛型复用多种数据类型，外部传入数据、标签与筛选逻辑。
 */
class EditSelectDialog<T : Parcelable> : BaseDialog() {

    private lateinit var binding: DialogEditSelectBinding
    /**
     * Unfiltered source read once in onViewCreated and never changed; every filter pass starts
     * from it.
     */
    private var items: List<T>? = null
    private var hint: String? = null

    // 筛选函数与标签提供者
    var filter: ((T, String) -> Boolean)? = null
    /**
     * Read only once, when setupList builds the adapter, so it must be assigned before the view is
     * created; filter, by contrast, is read on every filterItems call.
     */
    var labelProvider: ((T) -> String)? = null

    // 选择回调
    var onItemSelected: ((T) -> Unit)? = null

    private lateinit var editSelectAdapter: EditSelectAdapter<T>

    /**
     * 根据输入执行过滤，保持原始顺序
     */
    fun filterItems(): List<T> {
        // Comes back empty when items is null or filter is null, since a null result never equals
        // true and each item is dropped.
        val filtered = arrayListOf<T>()
        items?.forEach { item ->
            if (filter?.invoke(item, binding.editText.text.toString()) == true) {
                filtered.add(item)
            }
        }
        return filtered
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sized from the screen on each resume, e.g. 1080x2400 pixels gives a 972x1680 window.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            (resources.displayMetrics.heightPixels * 0.7).toInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从参数中读取数据与提示字符串
        items = arguments?.getParcelableArrayList("list")
        hint = arguments?.getString("hint")

        // 初始化列表与交互
        setupList()
    }

    /**
     * 初始化列表与输入交互
     */
    fun setupList() {
        val recyclerView = binding.recyclerView

        editSelectAdapter = EditSelectAdapter(labelProvider)
        editSelectAdapter.setList(filterItems())

        // 点击回调
        editSelectAdapter.setOnItemClickListener { _, _, position ->
            onItemSelected?.invoke(filterItems()[position])
            // Unlike dismiss, this variant does not throw if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        recyclerView.adapter = editSelectAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

        // 设置提示语
        hint?.let { binding.textInputLayout.hint = it }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit rebuilds the list from the full source, so the cost grows linearly
                // with the item count.
                editSelectAdapter.setList(filterItems())
            }
        })

        // 输入框获得焦点时才显示列表
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.recyclerView.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }

    /**
     * 可复用的适配器，通过 labelProvider 自定义显示内容
     */
    class EditSelectAdapter<T>(private val labelProvider: ((T) -> String)?) :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_edit_select) {

        override fun convert(holder: BaseViewHolder, item: T) {
            // Row text comes entirely from labelProvider, so the adapter needs no knowledge of T.
            holder.setText(R.id.tv, labelProvider?.invoke(item))
        }
    }

    companion object {

        /**
         * 显示事物项选择对话框
         */
        fun showThingsInfoDialog(
            fragmentManager: FragmentManager,
            list: List<ThingsInfo>?,
            onItemSelected: (ThingsInfo) -> Unit
        ) {
            val dialog = EditSelectDialog<ThingsInfo>()
            dialog.arguments = bundleOf("list" to list)

            dialog.filter = { item, text ->
                item.name?.contains(text) ?: false
            }

            dialog.labelProvider = { item ->
                item.name ?: ""
            }

            dialog.onItemSelected = onItemSelected

            dialog.show(fragmentManager, "things_edit_select")
        }
    }
}
