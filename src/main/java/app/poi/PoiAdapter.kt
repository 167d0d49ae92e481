/*
 * Shows `PoiModel` items in a RecyclerView through the `PoiBinding` layout. Each row gets the
 * shared `PoiViewModel` as its `handler`, so the layout's bindings call back into it. Holders come
 * only from `PoiViewHolderFactory`.
 */
package app.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PoiBinding
import cn.velteto.housekeeper.data.model.PoiModel

class PoiAdapter(private val viewModel: PoiViewModel) :
    ListAdapter<PoiModel, PoiAdapter.PoiViewHolder>(PoiDiffCallback()) {

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        return PoiViewHolder.factory.create(parent)
    }

    /**
     * The private constructor forces creation through the companion `factory`.
     */
    class PoiViewHolder private constructor(private val binding: PoiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(vm: PoiViewModel, item: PoiModel) {
            binding.handler = vm
            binding.poi = item
            // Forces the binding to apply now, so a recycled row shows the new item before it is
            // laid out.
            binding.executePendingBindings()
        }

        companion object {
            val factory = PoiViewHolderFactory()
        }

        class PoiViewHolderFactory {
            fun create(parent: ViewGroup): PoiViewHolder {
                // `attachToRoot` is false because the RecyclerView attaches the row view itself.
                return PoiViewHolder(
                    PoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Returns false for every pair, so each submitted list is treated as all new items and every
     * row is rebound.
     */
    class PoiDiffCallback : DiffUtil.ItemCallback<PoiModel>() {
        override fun areItemsTheSame(oldItem: PoiModel, newItem: PoiModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: PoiModel, newItem: PoiModel): Boolean {
            return false
        }
    }
}
