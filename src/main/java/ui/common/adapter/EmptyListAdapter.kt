/*
 * Shows a single message row for an empty list: setMessage puts one item in, clear drops the list,
 * and convert writes the text into the row.
 */
package ui.common.adapter

import cn.velteto.housekeeper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmptyListAdapter(list:List<String?>?):BaseQuickAdapter<String?,BaseViewHolder>(R.layout.item_common_empty,list?.toMutableList()){
    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null or empty message leaves msg_tv showing whatever text the layout already has.
        if (!item.isNullOrEmpty()) {
            holder.setText(R.id.msg_tv, item)
        }
    }

    fun clear() {
        setNewData(null)
    }

    fun setMessage(message: String? = null) {
        setNewData(mutableListOf(message))
    }
}
