/*
 * Diff callback for Task rows in which no old and new entries ever count as the same item, so each
 * list change replaces rows.
 */
package app.garnevex.tasks

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.data.model.Task

class AuntTaskDiff : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem == newItem
    }
}
