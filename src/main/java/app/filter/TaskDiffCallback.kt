package app.filter

import androidx.recyclerview.widget.DiffUtil

import cn.velteto.housekeeper.data.model.Task

/**
 * Item callback for diffing Task lists.
 */
class TaskDiffCallback : DiffUtil.ItemCallback<Task>() {
    // Items are never treated as the same entry, so every update rebinds the rows.
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean = false
    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
}
