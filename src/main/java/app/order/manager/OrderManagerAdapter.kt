package app.order.manager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderManagerBinding
import app.databinding.OrderManagerHeaderBinding
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel

class OrderManagerAdapter(private val viewModel: OrderManagerViewModel) : ListAdapter<TodoModel, RecyclerView.ViewHolder>(OrderManagerAdapter.DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) HeaderViewHolder.create(parent) else ItemViewHolder.create(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header is bound only to the view model, so the list element at its position is
        // ignored.
        if (holder is ItemViewHolder) holder.bind(viewModel, getItem(position))
        else if (holder is HeaderViewHolder) holder.bind(viewModel)
    }

    class ItemViewHolder private constructor(private val binding: OrderManagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OrderManagerViewModel, task: TodoModel) {
            binding.setViewModel(viewModel)
            binding.todo = task
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = OrderManagerBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder private constructor(private val binding: OrderManagerHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OrderManagerViewModel) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = OrderManagerHeaderBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TodoModel>() {
        override fun areItemsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
            return oldItem == newItem
        }
    }
}

/**
 * View type values shared by getItemViewType and onCreateViewHolder; they only need to differ from
 * each other.
 */
private const val TYPE_ITEM = 1
private const val TYPE_HEADER = 0
