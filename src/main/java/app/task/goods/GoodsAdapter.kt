/*
 * Binds a list of GoodsModel items into RecyclerView rows through data binding. ListAdapter diffs
 * each submitted list with GoodsDiffCallback. It calls onCreateViewHolder only when no row can be
 * recycled. onBindViewHolder then gives the row both the item and the shared TaskViewModel, so
 * every row's layout receives the same view model instance.
 */
package app.task.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodsOrderBinding
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.ui.task.TaskViewModel

class GoodsAdapter(
    private val taskViewModel: TaskViewModel
) : ListAdapter<GoodsModel, GoodsAdapter.GoodsViewHolder>(GoodsDiffCallback()) {

    class GoodsDiffCallback : DiffUtil.ItemCallback<GoodsModel>() {
        /**
         * Both checks use ==. If an item's equality changes, DiffUtil reports it as removed and
         * reinserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.bind(taskViewModel, getItem(position))
    }

    class GoodsViewHolder(private val binding: ItemGoodsOrderBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TaskViewModel, item: GoodsModel) {
            binding.goods = item
            binding.viewModel = model
            // Flushes the binding at once so the row shows the new item before RecyclerView
            // measures it. Otherwise the values left over from a recycled row would remain until
            // the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): GoodsViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself. parent is
                // still passed so the row's layout params are built for it.
                val view = ItemGoodsOrderBinding.inflate(inflater, parent, false)
                return GoodsViewHolder(view)
            }
        }
    }

}
