/*
 * Compares Task rows for DiffUtil. Because no two tasks ever count as the same item, each new list
 * replaces every row.
 */
package app.arrange.list.ui

import androidx.recyclerview.widget.DiffUtil

import cn.velteto.housekeeper.data.model.Task

class TaskDiffCallback : DiffUtil.ItemCallback<Task>() {
	override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
		return false
	}

	override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
		return oldItem == newItem
	}
}
