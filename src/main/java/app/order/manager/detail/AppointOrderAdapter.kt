/*
 * Lists AppointOrderModel entries with one row layout, binding each row to the shared
 * OrderDetailViewModel and its order through data binding. ListAdapter diffs each submitted list
 * off the main thread with AppointOrderDiffCallback, so rows with the same orderId are kept and
 * only rebound when the models differ.
 */
package app.order.manager.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAppointOrderBinding
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel

class AppointOrderAdapter(private val viewModel: OrderDetailViewModel) : ListAdapter<AppointOrderModel, AppointOrderAdapter.AppointOrderViewHolder>(
    AppointOrderAdapter.AppointOrderDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointOrderViewHolder {
        return AppointOrderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AppointOrderViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    class AppointOrderViewHolder private constructor(private val binding: ItemAppointOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The view model is set on every bind, not only at creation, because holders are recycled
         * between positions; executePendingBindings applies both values before the row is
         * measured.
         */
        fun bind(viewModel: OrderDetailViewModel, item: AppointOrderModel) {
            binding.setViewModel(viewModel)
            binding.appointOrder = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): AppointOrderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAppointOrderBinding.inflate(inflater, parent, false)
                return AppointOrderViewHolder(binding)
            }
        }
    }

    class AppointOrderDiffCallback : DiffUtil.ItemCallback<AppointOrderModel>() {
        override fun areItemsTheSame(oldItem: AppointOrderModel, newItem: AppointOrderModel): Boolean {
            // Example: an old and a new model with the same orderId count as the same row even if
            // other fields changed; areContentsTheSame then compares them with equals to decide on
            // a rebind.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: AppointOrderModel, newItem: AppointOrderModel): Boolean {
            return oldItem == newItem
        }
    }
}
