/*
 * A ListAdapter for HouseKeeperEventRecord rows. New lists are passed to submitList and compared
 * with EventDiff, so only changed rows are rebound. Each row inflates an ItemEventDataBinding and
 * receives its record together with the shared view model, which the layout can use for actions on
 * that row.
 */
package app.main.core.ui.task.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEventDataBinding
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel

class EventRecordAdapter(
    private val viewModel: EventRecordViewModel
) : ListAdapter<HouseKeeperEventRecord, EventRecordAdapter.EventRecordViewHolder>(HouseKeeperEventRecord.EventDiff()) {
    override fun onBindViewHolder(holder: EventRecordViewHolder, position: Int) {
        // getItem reads from the list most recently applied by the differ, so position always
        // refers to the current submitted list.
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventRecordViewHolder {
        return EventRecordViewHolder.from(parent)
    }

    class EventRecordViewHolder private constructor(
        private val binding: ItemEventDataBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: EventRecordViewModel, item: HouseKeeperEventRecord) {
            binding.eventRecord = item
            binding.viewModel = viewModel
            // Applies the bindings at once, so a recycled view never shows the previous record for
            // a frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): EventRecordViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemEventDataBinding.inflate(layoutInflater, parent, false)
                return EventRecordViewHolder(binding)
            }
        }
    }
}
