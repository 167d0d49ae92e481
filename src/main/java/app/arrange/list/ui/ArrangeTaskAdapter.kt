/*
 * Renders the tasks of one group as data-bound rows. ListAdapter diffs each submitted list with
 * TaskDiffCallback, and every row receives the shared view model together with its own Task.
 */
package app.arrange.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemArrangeTaskBinding

import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel

class ArrangeTaskAdapter(private val viewModel: ArrangeViewModel) :
	ListAdapter<Task, ArrangeTaskAdapter.ArrangeTaskViewHolder>(TaskDiffCallback()) {

	override fun onBindViewHolder(holder: ArrangeTaskViewHolder, position: Int) {
		val customer = getItem(position)
		holder.bind(viewModel, customer)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrangeTaskViewHolder {
		return ArrangeTaskViewHolder.from(parent)
	}

	/**
	 * The private constructor means holders can only be built through from, which inflates the
	 * binding they need.
	 */
	class ArrangeTaskViewHolder private constructor(val binding: ItemArrangeTaskBinding) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: ArrangeViewModel, task: Task) {
			binding.viewModel = viewModel
			binding.task = task
			// Applies the new variables at once instead of on the next frame, so a recycled row
			// never briefly shows the task it held before.
			binding.executePendingBindings()
		}

		companion object {
			fun from(parent: ViewGroup): ArrangeTaskViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				// attachToRoot is false because RecyclerView attaches the row itself. Passing the
				// parent still gives the row its layout params.
				val binding = ItemArrangeTaskBinding.inflate(layoutInflater, parent, false)
				return ArrangeTaskViewHolder(binding)
			}
		}
	}
}
