/*
 * Binds a list of Task entries to RecyclerView rows, one ItemAuntTaskBinding per row, with every
 * row sharing the same AuntTaskViewModel. The ListAdapter diffs each new list through
 * AuntTaskDiff, creates holders through the companion factory and gives each holder its task by
 * position. There is a single view type.
 */
package app.garnevex.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAuntTaskBinding
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task.AuntTaskViewModel

class AuntTaskAdapter(private val viewModel: AuntTaskViewModel) :
    ListAdapter<Task, AuntTaskAdapter.AuntTaskViewHolder>(AuntTaskDiff()) {

    override fun onBindViewHolder(holder: AuntTaskViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuntTaskViewHolder {
        return AuntTaskViewHolder.create(parent)
    }

    class AuntTaskViewHolder(private val binding: ItemAuntTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AuntTaskViewModel, task: Task) {
            binding.viewModel = viewModel
            binding.task = task
            // Applies the new variables at once, so the row shows its task before it is measured
            // instead of on a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): AuntTaskViewHolder {
                val binding = ItemAuntTaskBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AuntTaskViewHolder(binding)
            }
        }
    }

}
