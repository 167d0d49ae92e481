/*
 * Renders keyword-search `PoiModel` results through `PoiSearchItemBinding`. The layout's
 * `presenter` variable receives the shared `PoiViewModel`, so taps go to its methods. It mirrors
 * `PoiAdapter` but uses a separate layout and variable names.
 */
package app.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PoiSearchItemBinding
import cn.velteto.housekeeper.data.model.PoiModel

class PoiSearchAdapter(private val viewModel: PoiViewModel) :
    ListAdapter<PoiModel, PoiSearchAdapter.PoiSearchViewHolder>(PoiSearchDiffCallback()) {

    override fun onBindViewHolder(holder: PoiSearchViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiSearchViewHolder {
        return PoiSearchViewHolder.factory.create(parent)
    }

    class PoiSearchViewHolder private constructor(private val binding: PoiSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(vm: PoiViewModel, item: PoiModel) {
            // The layout names these variables `presenter` and `poiModel`, unlike `PoiAdapter`'s
            // `handler` and `poi`.
            binding.presenter = vm
            binding.poiModel = item
            // Applies the bindings at once so a reused holder doesn't show the previous item for a
            // frame.
            binding.executePendingBindings()
        }

        companion object {
            val factory = PoiSearchViewHolderFactory()
        }

        class PoiSearchViewHolderFactory {
            fun create(parent: ViewGroup): PoiSearchViewHolder {
                // Inflates without attaching, since RecyclerView adds the view when it places the
                // holder.
                return PoiSearchViewHolder(PoiSearchItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
    }

    /**
     * Both checks return false, so `submitList` never matches old and new items and every row is
     * redrawn.
     */
    class PoiSearchDiffCallback : DiffUtil.ItemCallback<PoiModel>() {
        override fun areItemsTheSame(oldItem: PoiModel, newItem: PoiModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: PoiModel, newItem: PoiModel): Boolean {
            return false
        }
    }
}
