/*
 * A BaseQuickAdapter that shows HouseKeeper entries in the item_common_str layout. Each row's tv
 * view shows the text that getNameAndPhone returns for that housekeeper.
 */
package app.main.core.ui.task.event.edit

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.HouseKeeper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditEventAdapter : BaseQuickAdapter<HouseKeeper, BaseViewHolder>(R.layout.item_common_str) {
    override fun convert(holder: BaseViewHolder, item: HouseKeeper) {
        holder.setText(R.id.tv, item.getNameAndPhone())
    }
}
