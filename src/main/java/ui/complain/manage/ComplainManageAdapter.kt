/*
 * Lists complaint records, binding each PunishModel row to one shared ComplainManagerViewModel
 * through data binding. Lists are handed in through ListAdapter, which uses PunishModel.Diff to
 * work out which rows changed; getItem then feeds each row to its holder.
 */
package ui.complain.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemComplainManagerBinding
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel

class ComplainManageAdapter internal constructor(private val viewModel: ComplainManagerViewModel) :
    ListAdapter<PunishModel, ComplainManageAdapter.ComplainManageViewHolder>(PunishModel.Diff()) {
    override fun onBindViewHolder(holder: ComplainManageViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainManageViewHolder {
        return ComplainManageViewHolder.create(parent)
    }

    class ComplainManageViewHolder(private val binding: ItemComplainManagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ComplainManagerViewModel, item: PunishModel) {
            binding.punishModel = item
            binding.viewModel = viewModel
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ComplainManageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ItemComplainManagerBinding.inflate(inflater, parent, false)
                return ComplainManageViewHolder(binding)
            }
        }
    }
}
