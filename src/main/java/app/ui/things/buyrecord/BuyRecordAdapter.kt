/*
 * Shows ThingsBuyRecord rows in a RecyclerView through data binding. The ListAdapter diffs each
 * submitted list with ThingsBuyRecord.BuyRecordDiff, and the factory inflates one
 * BuyRecordItemBinding per holder. On each bind, the holder gets the shared BuyRecordViewModel
 * together with the record at that position.
 */
package app.ui.things.buyrecord

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.BuyRecordItemBinding

import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel

class BuyRecordAdapter(
    private val viewModel: BuyRecordViewModel
) :
    ListAdapter<ThingsBuyRecord, BuyRecordAdapter.BuyRecordViewHolder>(ThingsBuyRecord.BuyRecordDiff()) {
    override fun onBindViewHolder(holder: BuyRecordViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyRecordViewHolder {
        return BuyRecordViewHolder.create(parent)
    }

    class BuyRecordViewHolder(private val binding: BuyRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: BuyRecordViewModel, item: ThingsBuyRecord) {
            binding.viewModel = viewModel
            binding.buyRecord = item
            // Applies both variables at once, so a recycled row does not draw the previous record
            // for a frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): BuyRecordViewHolder {
                // attachToParent is false because RecyclerView adds the item view itself, while
                // the parent still supplies layout params.
                val binding = BuyRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BuyRecordViewHolder(binding)
            }
        }
    }
}
