/*
 * Lists HouseKeeper entries as data-bound rows for the worker search view model. ListAdapter diffs
 * each submitted list with HouseKeeperDiffCallback, so a row with the same id is kept and is
 * rebound only when its contents differ.
 */
package app.arrange.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemAuntChooseBinding

import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel

class WorkerSearchAdapter(private val viewModel: WorkerSearchViewModel) :
    ListAdapter<HouseKeeper, WorkerSearchAdapter.WorkerViewHolder>(HouseKeeperDiffCallback()) {

    override fun onBindViewHolder(holder: WorkerViewHolder, position: Int) {
        // getItem reads from the list that ListAdapter currently shows, which may lag behind a
        // list whose diff is still being computed.
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkerViewHolder {
        return WorkerViewHolder.from(parent)
    }

    class WorkerViewHolder private constructor(val binding: ItemAuntChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: WorkerSearchViewModel, houseKeeper: HouseKeeper) {
            // The view model is set on every bind along with the keeper, so a recycled row never
            // holds a view model from elsewhere.
            binding.viewModel = viewModel
            binding.houseKeeper = houseKeeper
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): WorkerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row. The parent is
                // passed only for layout params.
                val binding = ItemAuntChooseBinding.inflate(layoutInflater, parent, false)
                return WorkerViewHolder(binding)
            }
        }
    }
}
