/*
 * Shows a requirement's activity events in a RecyclerView. ListAdapter diffs each submitted list
 * with ActivityEventDiff, creates rows through ViewHolder.create and binds each row to both the
 * shared view model and its own event.
 */
package app.requirement.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequirementDetailBinding
import cn.velteto.housekeeper.data.model.ActivityEvent
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel

/**
 * Every row receives the same view model instance, so layout expressions can call back into it;
 * only the ActivityEvent differs from row to row.
 */
class RequirementDetailAdapter(private val viewModel: RequirementDetailViewModel) :
    ListAdapter<ActivityEvent, RequirementDetailAdapter.ViewHolder>(ActivityEvent.ActivityEventDiff()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: RequirementDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passes false for attachToParent because RecyclerView adds the row view to its
                // parent itself.
                val binding = RequirementDetailBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(viewModel: RequirementDetailViewModel, item: ActivityEvent) {
            binding.viewModel = viewModel
            binding.activityEvent = item
            // Applies the new bindings right away instead of on the next frame, so a recycled row
            // does not briefly show the previous event.
            binding.executePendingBindings()
        }
    }
}
