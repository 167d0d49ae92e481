/*
 * A ListAdapter for LeaveModel rows. Lists are compared with LeaveDiff, so after submitList only
 * changed rows are rebound. Each row inflates a LeaveManageItemBinding and receives its leave
 * record together with the shared LeaveManageViewModel, which the layout can use for per-row
 * actions.
 */
package ui.leave.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LeaveManageItemBinding
import cn.velteto.housekeeper.data.model.LeaveModel
import cn.velteto.housekeeper.ui.task.leave.LeaveManageViewModel

class LeaveAdapter(private val viewModel: LeaveManageViewModel) :
    ListAdapter<LeaveModel, LeaveAdapter.LeaveViewHolder>(LeaveModel.LeaveDiff()) {
    override fun onBindViewHolder(holder: LeaveViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveViewHolder {
        return LeaveViewHolder.from(parent)
    }

    class LeaveViewHolder private constructor(
        private val binding: LeaveManageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LeaveManageViewModel, item: LeaveModel) {
            binding.viewModel = viewModel
            binding.leaveModel = item
            // Applies the bindings at once, so a recycled row never briefly shows the previous
            // leave record.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): LeaveViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LeaveManageItemBinding.inflate(layoutInflater, parent, false)
                return LeaveViewHolder(binding)
            }
        }
    }
}
