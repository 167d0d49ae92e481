/*
 * Renders each CardStatistics through BaseQuickAdapter's convert callback, writing value and name
 * into two text views. item.color is used as a background resource ID, so it must name a drawable
 * or color resource.
 */
package app.ui.card

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CardStatistics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardStatisticsAdapter :
    BaseQuickAdapter<CardStatistics, BaseViewHolder>(R.layout.item_card_statistics_title) {
    override fun convert(holder: BaseViewHolder, item: CardStatistics) {
        holder.setText(R.id.number_tv, item.value)
        holder.setText(R.id.name_tv, item.name)
        holder.setBackgroundResource(R.id.layout, item.color)
    }
}
