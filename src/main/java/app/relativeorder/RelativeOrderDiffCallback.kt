package app.relativeorder

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.data.model.TodoModel

class RelativeOrderDiffCallback : DiffUtil.ItemCallback<TodoModel>(){
    /**
     * Because no old and new pair counts as the same item, areContentsTheSame is never consulted.
     * Each new list is handled as removals plus inserts.
     */
    override fun areItemsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
        //条目始终视为不同
        return false
    }

    override fun areContentsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
        return oldItem == newItem
    }
}
