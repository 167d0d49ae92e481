/*
 * Shows OutRecord rows in a RecyclerView through data binding. The ListAdapter diffs submitted
 * lists with OutRecord.OutRecordDiff. Each holder inflates one OutRecordItemBinding, and bind
 * gives it the shared OutRecordViewModel plus the record at that position.
 */
package app.ui.things.outrecord

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.OutRecordItemBinding

import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel

class OutRecordAdapter(private val viewModel: OutRecordViewModel) :
    ListAdapter<OutRecord, OutRecordAdapter.OutRecordViewHolder>(OutRecord.OutRecordDiff()) {
    override fun onBindViewHolder(holder: OutRecordViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutRecordViewHolder =
        OutRecordViewHolder.create(parent)

    class OutRecordViewHolder(private val binding: OutRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OutRecordViewModel, item: OutRecord) {
            binding.viewModel = viewModel
            binding.record = item
            // Flushes both variables now, so a recycled row never shows the old record while
            // waiting for the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): OutRecordViewHolder {
                // attachToParent is false because RecyclerView attaches the view itself, and the
                // parent only supplies layout params.
                val binding = OutRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OutRecordViewHolder(binding)
            }
        }
    }
}
