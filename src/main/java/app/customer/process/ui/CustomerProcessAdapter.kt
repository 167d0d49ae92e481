/*
 * Shows the ActProcess entries of a customer as data-bound rows for CustomerProcessViewModel.
 * ListAdapter compares submitted lists using ActProcess.ActProcessDiff, and each bind pushes the
 * view model and one process into the row binding.
 */
package app.customer.process.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCustomerProcessBinding

import cn.velteto.housekeeper.data.model.ActProcess
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel

class CustomerProcessAdapter(private val viewModel: CustomerProcessViewModel) :
    ListAdapter<ActProcess, CustomerProcessAdapter.CustomerProcessViewHolder>(ActProcess.ActProcessDiff()) {

    override fun onBindViewHolder(holder: CustomerProcessViewHolder, position: Int) {
        // getItem reads from the list that ListAdapter currently shows, not from the one most
        // recently submitted.
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerProcessViewHolder {
        return CustomerProcessViewHolder.from(parent)
    }

    /**
     * Unlike the other holders, the constructor is public, so a holder can also be built around an
     * existing binding rather than through from.
     */
    class CustomerProcessViewHolder(val binding: ItemCustomerProcessBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: CustomerProcessViewModel, item: ActProcess) {
            binding.viewModel = viewModel
            binding.process = item
            // Forces the binding to apply at once, so the row shows this process before the next
            // draw.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CustomerProcessViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCustomerProcessBinding.inflate(layoutInflater, parent, false)
                // Inflates without attaching the row, because RecyclerView adds the view to the
                // parent itself.
                return CustomerProcessViewHolder(binding)
            }
        }
    }
}
