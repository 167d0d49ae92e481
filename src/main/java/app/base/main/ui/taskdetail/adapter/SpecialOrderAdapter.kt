package app.base.main.ui.taskdetail.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.data.model.HouseKeeperChoosed

/**
 * One row per housekeeper of the order: the special start and end time and the late remark are
 * edited in place on the item, which the dialog uploads.
 */
class SpecialOrderAdapter : ListAdapter<HouseKeeperChoosed, SpecialOrderAdapter.SpecialOrderHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOrderHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SpecialOrderHolder(layout)
    }

    override fun onBindViewHolder(holder: SpecialOrderHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SpecialOrderHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        private var item: HouseKeeperChoosed? = null
        private val nameView = TextView(layout.context)
        private val startEdit = edit(layout, "特殊开始时间") { item?.specialStartTime = it }
        private val endEdit = edit(layout, "特殊结束时间") { item?.specialEndTime = it }
        private val remarkEdit = edit(layout, "迟到备注") { item?.lateRemark = it }

        init {
            layout.addView(nameView, 0)
        }

        fun bind(item: HouseKeeperChoosed) {
            this.item = null
            nameView.text = item.housekeeperName
            startEdit.setText(item.specialStartTime)
            endEdit.setText(item.specialEndTime)
            remarkEdit.setText(item.lateRemark)
            this.item = item
        }

        private fun edit(layout: LinearLayout, hint: String, onChange: (String) -> Unit): EditText {
            val editText = EditText(layout.context)
            editText.hint = hint
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onChange(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            layout.addView(editText)
            return editText
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HouseKeeperChoosed>() {
        override fun areItemsTheSame(oldItem: HouseKeeperChoosed, newItem: HouseKeeperChoosed): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HouseKeeperChoosed, newItem: HouseKeeperChoosed): Boolean =
            oldItem == newItem
    }
}
