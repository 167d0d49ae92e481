/*
 * Shows a list of OrderSimple rows, diffing each submitted list with OrderSimple.OrderDiff so only
 * changed rows rebind. Every row holder inflates its own binding. On bind, the holder receives
 * both its order and the one view model given to the adapter.
 */
package app.statistics.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderListBinding
import cn.velteto.housekeeper.data.model.OrderSimple
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListViewModel

class OrderListAdapter(
    private val viewModel: OrderListViewModel
) : ListAdapter<OrderSimple, OrderListAdapter.OrderViewHolder>(OrderSimple.OrderDiff()) {

    /**
     * All rows share a single view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder = OrderViewHolder.create(parent)

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) = holder.bind(viewModel, getItem(position))

    class OrderViewHolder(
        val binding: ItemOrderListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: OrderListViewModel, item: OrderSimple) {
            binding.order = item
            binding.viewModel = viewModel
            // Applies the bindings immediately, so a recycled row never draws a frame with the
            // previous order's values.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): OrderViewHolder {
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                return OrderViewHolder(ItemOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
