/*
 * Shows a list of appointment options as checkbox rows. ListAdapter diffs each submitted list with
 * the callback below. Each row's data-binding layout gets the shared view model plus its own
 * option, so every row reads and reports check state through the same view model.
 */
package app.appoint.option

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.appoint.AppointCustomerViewModel
import app.databinding.ItemCheckBoxWorkerBinding

import cn.velteto.housekeeper.data.model.AppointCustomerModel

class AppointOptionAdapter(
    private val viewModel: AppointCustomerViewModel,
) : ListAdapter<AppointCustomerModel.Component.Option, AppointOptionAdapter.OptionViewHolder>(
    AppointOptionAdapter.OptionDiffCallback()
) {

    class OptionDiffCallback : DiffUtil.ItemCallback<AppointCustomerModel.Component.Option>() {
        /**
         * Rows count as the same item when their names match, so two options that share a name are
         * treated as one row for move and change animations.
         */
        override fun areItemsTheSame(
            oldItem: AppointCustomerModel.Component.Option,
            newItem: AppointCustomerModel.Component.Option,
        ): Boolean = oldItem.name == newItem.name

        /**
         * Uses equals, so a change to any field of an option with the same name triggers a rebind
         * of that row.
         */
        override fun areContentsTheSame(
            oldItem: AppointCustomerModel.Component.Option,
            newItem: AppointCustomerModel.Component.Option,
        ): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder.from(parent)

    class OptionViewHolder(
        private val binding: ItemCheckBoxWorkerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: AppointCustomerViewModel,
            item: AppointCustomerModel.Component.Option,
        ) {
            binding.checkable = viewModel
            binding.option = item
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous option.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): OptionViewHolder {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemCheckBoxWorkerBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return OptionViewHolder(
                    binding
                )
            }
        }
    }
}
