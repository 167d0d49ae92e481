/*
 * Shows provider groups as pages: each item of this ListAdapter is a whole list of providers, and
 * each page's holder puts that list into its own nested ProviderAdapter. All pages share the view
 * model's keywordLiveData. bind registers a forever observer that re-filters the page's list on
 * each keyword, and onViewRecycled removes it through unbind. Group changes are diffed by
 * comparing whole lists element by element.
 */
package ui.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.velteto.housekeeper.data.model.ProviderModel

import app.databinding.ItemPagerSelectProviderBinding

class ProviderListAdapter(private val viewModel: ProviderViewModel) :
    ListAdapter<List<ProviderModel>, ProviderListAdapter.ProviderViewHolder>(ProviderDiffCallback()) {

    /**
     * Read when a page is bound, so a listener set later only reaches pages bound after that.
     */
    var itemClickListener: ((ProviderModel) -> Unit)? = null

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position), itemClickListener)
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so recycling is where a
     * page stops listening to keyword changes.
     */
    override fun onViewRecycled(holder: ProviderViewHolder) {
        holder.unbind(viewModel)
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        return ProviderViewHolder.create(parent)
    }

    class ProviderViewHolder private constructor(private val binding: ItemPagerSelectProviderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var keywordObserver: Observer<String>? = null

        fun unbind(viewModel: ProviderViewModel) {
            keywordObserver?.let { viewModel.keywordLiveData.removeObserver(it) }
            keywordObserver = null
        }

        fun bind(viewModel: ProviderViewModel, list: List<ProviderModel>, listener: ((ProviderModel) -> Unit)?) {
            // Drops the observer from an earlier bind, so a reused holder keeps at most one
            // keyword observer.
            unbind(viewModel)
            val adapter = ProviderAdapter()
            adapter.setNewData(list.toMutableList())
            // position indexes adapter.data, which holds the filtered list after a search, so the
            // click reports the provider actually shown.
            adapter.setOnItemClickListener { _, _, position ->
                listener?.invoke(adapter.data[position])
            }
            binding.list.adapter = adapter
            binding.executePendingBindings()
            // Each bind replaces the previous observer. Filtering always starts from the full group list and
            // keeps matches in their original order.
            val observer = Observer<String> {
                val newData = ArrayList<ProviderModel>()
                for (provider in list) {
                    // An empty keyword matches every name, since contains with an empty string is
                    // true.
                    if (provider.name.contains(it)) {
                        newData.add(provider)
                    }
                }
                adapter.setNewData(newData.toMutableList())
                adapter.notifyDataSetChanged()
            }
            keywordObserver = observer
            // LiveData delivers its current value at once to a new forever observer, so a keyword
            // typed before this page was bound filters it immediately.
            viewModel.keywordLiveData.observeForever(observer)
        }

        companion object Factory {
            fun create(parent: ViewGroup): ProviderViewHolder {
                val binding = ItemPagerSelectProviderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ProviderViewHolder(binding)
            }
        }
    }

    class ProviderDiffCallback : DiffUtil.ItemCallback<List<ProviderModel>>() {
        /**
         * Matches only lists of equal size whose ids agree position by position; [a, b] against
         * [b, a] counts as a different item.
         */
        override fun areItemsTheSame(oldItem: List<ProviderModel>, newItem: List<ProviderModel>): Boolean {
            if (oldItem.size != newItem.size) {
                return false
            }
            repeat(oldItem.size) {
                if (oldItem[it].id != newItem[it].id) {
                    return false
                }
            }
            return true
        }

        /**
         * Compares entries with ProviderModel's equals, again in order and only for lists of equal
         * length.
         */
        override fun areContentsTheSame(oldItem: List<ProviderModel>, newItem: List<ProviderModel>): Boolean {
            if (oldItem.size != newItem.size) {
                return false
            }
            repeat(oldItem.size) {
                if (oldItem[it] != newItem[it]) {
                    return false
                }
            }
            return true
        }
    }
}
