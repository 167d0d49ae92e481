/*
 * Binds a list of tasks to row layouts. ListAdapter diffs each submitted list with
 * TaskDiffCallback and rebinds only the changed rows. Every holder receives the shared view model
 * and its task, and forwards picture clicks from picturesView to the adapter's listener.
 */
package cn.velteto.housekeeper.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTaskBinding
import app.filter.TaskDiffCallback
import cn.velteto.housekeeper.data.model.Task

class TaskAdapter(
    private val viewModel: TaskViewModel
) : ListAdapter<Task, TaskAdapter.ViewHolder>(TaskDiffCallback()) {
    /**
     * Receives the picture list and the tapped position.
     */
    var listener: ((List<String>, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = getItem(position)
        // The listener is passed by value at bind time, so setting it later reaches already bound
        // rows only after they are rebound.
        holder.bind(viewModel, task, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(
        val binding: ItemTaskBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTaskBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }

        fun bind(viewModel: TaskViewModel, item: Task, listener: ((List<String>, Int) -> Unit)?) {
            binding.viewModel = viewModel
            binding.task = item
            // Applying the bindings immediately stops a recycled row from briefly showing its
            // previous task.
            binding.executePendingBindings()
            // Each bind replaces the row's callback, so a recycled row never forwards clicks to a
            // stale listener.
            binding.picturesView.listener = { pictures, position ->
                listener?.invoke(pictures, position)
            }
        }
    }
}
