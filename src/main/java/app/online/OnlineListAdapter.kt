/*
 * Shows OnlineModel items in a RecyclerView through data binding. ListAdapter diffs each new list
 * with OnlineDiffCallback. For each visible position, the adapter passes the item and the shared
 * OnlineListViewModel to a view holder, which writes both into the row's binding.
 */
package app.online

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOnlineBinding
import cn.velteto.housekeeper.data.model.OnlineModel
import cn.velteto.housekeeper.ui.online.OnlineListViewModel

class OnlineListAdapter(private val viewModel: OnlineListViewModel)
    : ListAdapter<OnlineModel, OnlineListAdapter.OnlineViewHolder>(OnlineDiffCallback()) {

    override fun onBindViewHolder(holder: OnlineViewHolder, position: Int) {
        // Every row is bound to the same viewModel instance that the adapter was built with.
        holder.bind(getItem(position), viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineViewHolder {
        return OnlineViewHolder.create(parent)
    }

    class OnlineViewHolder(private val binding: ItemOnlineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OnlineModel, viewModel: OnlineListViewModel) {
            binding.model = model
            binding.viewModel = viewModel

            // Applies the new variables immediately, so a recycled row shows this item before it
            // is drawn instead of on a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): OnlineViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself, while
                // passing the parent still gives the row the right layout params.
                val binding = ItemOnlineBinding.inflate(inflater, parent, false)
                return OnlineViewHolder(binding)
            }
        }
    }

    class OnlineDiffCallback : DiffUtil.ItemCallback<OnlineModel>() {
        override fun areItemsTheSame(oldItem: OnlineModel, newItem: OnlineModel): Boolean {
            // Item identity is the name alone, so two entries with the same name are treated as
            // the same item.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: OnlineModel, newItem: OnlineModel): Boolean {
            // Relies on OnlineModel's equals; when it reports a difference, the row is rebound.
            return oldItem == newItem
        }

    }
}
