/*
 * Shows a fixed bottom spacer row from its own layout; items are Unit, so the row count is just
 * the size of the list given to it.
 */
package ui.common.adapter

import cn.velteto.housekeeper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BottomEmptyAdapter : BaseQuickAdapter<Unit, BaseViewHolder>(R.layout.item_common_bottom_empty) {
    override fun convert(holder: BaseViewHolder, item: Unit) {
        // Static layout, nothing to bind
    }
}
