/*
 * A RecyclerView adapter that always has exactly one row: an ItemEventHeaderBinding view that is
 * given the shared EventRecordViewModel and a LifecycleOwner. The layout reads its data from the
 * view model, so the adapter keeps no list of its own.
 */
package app.main.core.ui.task.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEventHeaderBinding
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel

class EventHeaderAdapter(
    private val viewModel: EventRecordViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<EventHeaderAdapter.EventHeaderViewHolder>() {

    override fun onBindViewHolder(holder: EventHeaderViewHolder, position: Int) {
        holder.bind(viewModel, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHeaderViewHolder {
        return EventHeaderViewHolder.from(parent)
    }

    /**
     * The count is fixed at 1, so onBindViewHolder ignores position and every bind wires the same
     * view model into the single header.
     */
    override fun getItemCount() = 1

    class EventHeaderViewHolder private constructor(
        private val binding: ItemEventHeaderBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: EventRecordViewModel, lifecycleOwner: LifecycleOwner) {
            // Data binding only observes LiveData expressions in the layout while a lifecycle
            // owner is set, so without this line the header would not refresh when the view model
            // changes.
            binding.lifecycleOwner = lifecycleOwner
            binding.viewModel = viewModel
            // Applies the binding now rather than on the next frame, so the row is measured with
            // its real content.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): EventHeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemEventHeaderBinding.inflate(layoutInflater, parent, false)
                return EventHeaderViewHolder(binding)
            }
        }
    }
}
