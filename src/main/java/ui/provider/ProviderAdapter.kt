/*
 * Binds each provider in a quick-adapter list to the item_provider layout by writing its name into
 * the tv text view.
 */
package ui.provider

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ProviderModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderAdapter : BaseQuickAdapter<ProviderModel, BaseViewHolder>(R.layout.item_provider) {

    override fun convert(holder: BaseViewHolder, item: ProviderModel) {
        holder.setText(R.id.tv, item.name)
    }
}
