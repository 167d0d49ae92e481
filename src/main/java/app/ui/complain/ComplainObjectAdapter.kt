package app.ui.complain

import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.velteto.housekeeper.data.model.ChoosedHouseKeeper

/**
 * The housekeepers a complaint can name, one check box each; the box writes the item's checked
 * flag, which the complaint submits.
 */
class ComplainObjectAdapter : BaseQuickAdapter<ChoosedHouseKeeper, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(CheckBox(parent.context))
    }

    override fun convert(holder: BaseViewHolder, item: ChoosedHouseKeeper) {
        val checkBox = holder.itemView as CheckBox
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = item.housekeeperName
        checkBox.isChecked = item.checked
        checkBox.setOnCheckedChangeListener { _, isChecked -> item.checked = isChecked }
    }
}
