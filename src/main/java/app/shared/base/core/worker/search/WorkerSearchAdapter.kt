package app.shared.base.core.worker.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemWorkerSearchBinding
import app.databinding.ItemWorkerSearchHeaderBinding
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel

/**
 * The worker search list: position 0 (the view model's fake entry) is the search header with the
 * name and phone fields and the provider switch; the workers follow, one row each.
 */
class WorkerSearchAdapter(private val viewModel: WorkerSearchViewModel) :
    ListAdapter<WorkerInfoModel, RecyclerView.ViewHolder>(WorkerDiffCallback()) {

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_WORKER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val binding = ItemWorkerSearchHeaderBinding.inflate(inflater, parent, false)
            // The search fields and the provider switch follow the view model's LiveData.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
            HeaderHolder(binding)
        } else {
            WorkerHolder(ItemWorkerSearchBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.bind(getItem(position))
            is WorkerHolder -> holder.bind(getItem(position))
        }
    }

    inner class HeaderHolder(private val binding: ItemWorkerSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkerInfoModel) {
            binding.setViewModel(viewModel)
            binding.setWorkerInfo(item)
            binding.executePendingBindings()
            // The provider switch lists the providers; a pick becomes the search's provider.
            val providers = viewModel.providersData.value ?: listOf()
            binding.spinner.adapter = ArrayAdapter(itemView.context, android.R.layout.simple_spinner_dropdown_item, providers)
            if (viewModel.selectedPosition < providers.size) {
                binding.spinner.setSelection(viewModel.selectedPosition)
            }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.selectedPosition = position
                    viewModel.selectedProvider = providers[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    inner class WorkerHolder(private val binding: ItemWorkerSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkerInfoModel) {
            binding.setWorker(item)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    class WorkerDiffCallback : DiffUtil.ItemCallback<WorkerInfoModel>() {
        override fun areItemsTheSame(oldItem: WorkerInfoModel, newItem: WorkerInfoModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WorkerInfoModel, newItem: WorkerInfoModel): Boolean =
            oldItem == newItem
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_WORKER = 1
    }
}
