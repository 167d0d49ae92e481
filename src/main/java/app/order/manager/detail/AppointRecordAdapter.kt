/*
 * Shows appointment service records in three row kinds chosen from each record's id: "-909" marks
 * a "more" row, "-818" a button row, and any other id a normal record row. getItemViewType maps
 * the id to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the same view model and record to whichever holder it gets. The special rows are therefore
 * ordinary Record objects placed in the submitted list by the caller, and their place in that list
 * decides where they appear.
 */
package app.order.manager.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAppointRecordBinding
import app.databinding.ItemAppointRecordButtonBinding
import app.databinding.AppointRecordMoreBinding
import cn.velteto.housekeeper.data.model.AppointSerRecModel
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel

class AppointRecordAdapter(private val viewModel: OrderDetailViewModel) : ListAdapter<AppointSerRecModel.Record, RecyclerView.ViewHolder>(
    AppointRecordAdapter.RecordDiffCallback()
) {

    override fun getItemViewType(position: Int): Int {
        // Example: records with ids "12", "13", "-909" give view types 1, 1, 0, so the third row
        // uses AppointRecordMoreBinding; every id other than the two special values gives type 1.
        return when (getItem(position).id) {
            "-909" -> 0 // “更多”条目
            "-818" -> 2 // 按钮条目
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must stay in step with getItemViewType; any other type falls back to a
        // normal record row.
        return when (viewType) {
            0 -> RecordMoreViewHolder.create(parent)
            2 -> RecordButtonViewHolder.create(parent)
            else -> RecordViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds the same view model and record; only the binding class held by the
        // holder differs.
        if (holder is RecordViewHolder) {
            holder.bind(viewModel, getItem(position))
        } else if (holder is RecordMoreViewHolder) {
            holder.bind(viewModel, getItem(position))
        } else if (holder is RecordButtonViewHolder) {
            holder.bind(viewModel, getItem(position))
        }
    }

    class RecordViewHolder private constructor(private val binding: ItemAppointRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OrderDetailViewModel, item: AppointSerRecModel.Record) {
            binding.setViewModel(viewModel)
            binding.record = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): RecordViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAppointRecordBinding.inflate(inflater, parent, false)
                return RecordViewHolder(binding)
            }
        }
    }

    class RecordMoreViewHolder private constructor(private val binding: AppointRecordMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OrderDetailViewModel, item: AppointSerRecModel.Record) {
            binding.setViewModel(viewModel)
            binding.record = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): RecordMoreViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AppointRecordMoreBinding.inflate(inflater, parent, false)
                return RecordMoreViewHolder(binding)
            }
        }
    }

    class RecordButtonViewHolder private constructor(private val binding: ItemAppointRecordButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OrderDetailViewModel, item: AppointSerRecModel.Record) {
            binding.setViewModel(viewModel)
            binding.record = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): RecordButtonViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAppointRecordButtonBinding.inflate(inflater, parent, false)
                return RecordButtonViewHolder(binding)
            }
        }
    }

    class RecordDiffCallback : DiffUtil.ItemCallback<AppointSerRecModel.Record>() {
        override fun areItemsTheSame(oldItem: AppointSerRecModel.Record, newItem: AppointSerRecModel.Record): Boolean {
            // Returning false makes DiffUtil treat every old and new record as different rows, so
            // each submitList removes all old rows and inserts the new ones instead of updating
            // rows in place.
            return false
        }

        override fun areContentsTheSame(oldItem: AppointSerRecModel.Record, newItem: AppointSerRecModel.Record): Boolean {
            return oldItem == newItem
        }
    }
}
