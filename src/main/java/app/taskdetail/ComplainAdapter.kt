/*
 * Binds ComplainModel entries to RecyclerView rows built from ItemComplainBinding, giving every
 * row the shared TaskDetailViewModel and its own complaint. The ListAdapter runs new lists through
 * ComplainModel.ComplainDiff and looks up items by position. All rows use one layout and one view
 * type.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemComplainBinding
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel

class ComplainAdapter(private val viewModel: TaskDetailViewModel)
    : ListAdapter<ComplainModel, ComplainAdapter.ComplainViewHolder>(ComplainModel.ComplainDiff()) {
    override fun onBindViewHolder(holder: ComplainViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainViewHolder {
        return ComplainViewHolder.create(parent)
    }

    class ComplainViewHolder(private val binding: ItemComplainBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: TaskDetailViewModel, complain: ComplainModel) {
            binding.viewModel = viewModel
            binding.complain = complain
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ComplainViewHolder {
                val binding = ItemComplainBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ComplainViewHolder(binding)
            }
        }
    }
}
