/*
 * Shows a list of GarneVexModel rows under a single header row in a RecyclerView, and the header
 * appears only when the list has items. Position 0 gets view type 0 and a HeaderViewHolder. Every
 * later position gets type 1 and an ItemViewHolder bound to the item one index earlier. Each item
 * row receives the shared view model, its item and that item's time range. Because positions are
 * offset by one, each list change redraws every row instead of applying per-item updates.
 */
package app.garnevex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGarneVexBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.GarneVexModel
import cn.velteto.housekeeper.ui.task.arrange.garnevex.GarneVexViewModel

class GarneVexAdapter(private val viewModel: GarneVexViewModel)
    : ListAdapter<GarneVexModel, RecyclerView.ViewHolder>(GarneVexDiff()){

    // One extra row for the header, shown only when there are items
    override fun getItemCount(): Int {
        return if (super.getItemCount() != 0) {
            super.getItemCount() + 1
        }else{
            0
        }
    }

    // The differ reports positions in the list, one above the rows that show them below the
    // header, so each new list redraws every row instead.
    override fun onCurrentListChanged(previousList: List<GarneVexModel>, currentList: List<GarneVexModel>) {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders match no branch and are left as inflated.
        when(holder){
            is ItemViewHolder -> {
                // Skips the header, so adapter position 1 shows list index 0, and with three items
                // positions 1 to 3 map to indices 0 to 2.
                holder.bind(viewModel, getItem(position - 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            HeaderViewHolder.create(parent)
        }else {
            ItemViewHolder.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the header, and getItemCount makes position 0 exist only when
        // the list has items.
        return if (position == 0){
            0
        }else{
            1
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_aunt_view_header, parent,false)
                return HeaderViewHolder(view)
            }
        }
    }

    class ItemViewHolder(private val binding: ItemGarneVexBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(viewModel: GarneVexViewModel, item: GarneVexModel) {
            binding.garneVexViewModel = viewModel
            binding.auntModel = item
            binding.executePendingBindings()
            // The time range is pushed straight to the view after the bindings run, using the
            // item's start time, end time and list.
            binding.timeArrange.setTimeRange(item.getStartTime(), item.getEndTime(), item.list)
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ItemGarneVexBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }
}
