/*
 * Shows a list of Option objects as checkboxes and writes each tick straight back onto its Option.
 * onCreateViewHolder builds a holder through its factory, and onBindViewHolder hands that holder
 * the shared view model and the item. OptionDiffCallback lets ListAdapter diff each submitted
 * list, so the checked state lives in the data rather than in recycled views.
 */
package app.appointment.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxOptionBinding
import cn.velteto.housekeeper.data.model.AppointCreateModel.Option
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel

class AppointCreateAdapter(val viewModel: AppointCreateViewModel) :
    ListAdapter<Option, AppointCreateAdapter.CheckBoxViewHolder>(OptionDiffCallback()) {
    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        return CheckBoxViewHolder.from(parent)
    }

    class CheckBoxViewHolder private constructor(private val binding: CheckBoxOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AppointCreateViewModel, item: Option) {
            binding.viewModel = viewModel
            binding.option = item
            binding.executePendingBindings()

            // A recycled view still carries the listener from its previous item, so that listener
            // is cleared first. Otherwise setting isChecked here would write this value into the
            // old Option.
            binding.checkBox.also { checkBox ->
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.checked

                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    item.checked = isChecked
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): CheckBoxViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CheckBoxOptionBinding.inflate(layoutInflater, parent, false)
                return CheckBoxViewHolder(binding)
            }
        }
    }

    class OptionDiffCallback : DiffUtil.ItemCallback<Option>() {
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            // Rows are matched by id; equals then decides whether a matched row must be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }

    }
}
