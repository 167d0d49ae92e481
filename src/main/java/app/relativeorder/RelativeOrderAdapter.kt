package app.relativeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRelativeOrderBinding
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel

/**
 * Every row receives this same view model instance.
 */
class RelativeOrderAdapter(val viewModel: RelativeOrderViewModel) :
    ListAdapter<TodoModel, RelativeOrderAdapter.RelativeOrderViewHolder>(
        RelativeOrderDiffCallback()
    ) {
    override fun onBindViewHolder(holder: RelativeOrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelativeOrderViewHolder {
        return RelativeOrderViewHolder.create(parent)
    }

    class RelativeOrderViewHolder private constructor(val binding: ItemRelativeOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new variables at once instead of on the next frame,
         * so a recycled row does not briefly show its previous item.
         */
        fun bind(viewModel: RelativeOrderViewModel, task: TodoModel) {
            binding.apply {
                this.viewModel = viewModel
                this.model = task
                executePendingBindings()
            }

        }

        companion object {
            fun create(parent: ViewGroup): RelativeOrderViewHolder {
                val binding =
                    ItemRelativeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RelativeOrderViewHolder(binding)
            }
        }
    }
}
