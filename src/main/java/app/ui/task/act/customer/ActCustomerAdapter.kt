/*
 * Shows ActCustomer items in a RecyclerView through data binding: the ListAdapter diffs submitted
 * lists with ActCustomer.ActDiff, from inflates each row, and onBindViewHolder gives the holder
 * its item plus the one shared view model, so row bindings can call back into it.
 */
package app.ui.task.act.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActCustomerBinding
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel

class ActCustomerAdapter(private val viewModel: ActCustomerViewModel) :
    ListAdapter<ActCustomer, ActCustomerAdapter.ActCustomerViewHolder>(ActCustomer.ActDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActCustomerViewHolder =
        ActCustomerViewHolder.from(parent)

    override fun onBindViewHolder(holder: ActCustomerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    class ActCustomerViewHolder(private val binding: ItemActCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ActCustomerViewModel, item: ActCustomer) {
            binding.viewModel = viewModel
            binding.item = item
            // Applying the bindings now keeps a recycled row from briefly showing its previous
            // item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ActCustomerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemActCustomerBinding.inflate(inflater, parent, false)
                return ActCustomerViewHolder(binding)
            }
        }
    }
}
