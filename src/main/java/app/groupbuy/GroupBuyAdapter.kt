/*
 * Shows GroupBuyBean items in a RecyclerView through data binding. ListAdapter diffs submitted
 * lists with GroupBuyBean.GroupBuyBeanDiff, and onCreateViewHolder inflates an ItemGroupBuyBinding
 * row. onBindViewHolder then gives each row the shared GroupBuyViewModel together with its item,
 * so the layout's bindings can read both.
 */
package app.groupbuy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGroupBuyBinding
import cn.velteto.housekeeper.data.model.GroupBuyBean
import cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel

class GroupBuyAdapter(private val viewModel: GroupBuyViewModel) :
    ListAdapter<GroupBuyBean, GroupBuyAdapter.GroupBuyViewHolder>(GroupBuyBean.GroupBuyBeanDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupBuyViewHolder {
        return GroupBuyViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GroupBuyViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    class GroupBuyViewHolder(private val binding: ItemGroupBuyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: GroupBuyViewModel,
            item: GroupBuyBean,
        ) {
            binding.apply {
                this.viewModel = viewModel
                this.groupBuy = item
                // Applies the new variables now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): GroupBuyViewHolder {
                // Inflates with attachToRoot false because RecyclerView attaches the row view
                // itself.
                return GroupBuyViewHolder(
                    ItemGroupBuyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }
}
