/*
 * Supplies one header row above the out-record list, bound to OutRecordViewModel. Tapping its
 * total text opens a popup listing the codeValue of each entry in warehouseListLive. Choosing an
 * entry writes its title into warehouseCode. Because the binding has a lifecycle owner, layout
 * expressions reading LiveData keep updating while that owner is active.
 */
package app.ui.things.outrecord

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemOutRecordHeaderBinding

import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel

class OutRecordHeaderAdapter(
    private val viewModel: OutRecordViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<OutRecordHeaderAdapter.OutRecordHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutRecordHeaderViewHolder {
        return OutRecordHeaderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OutRecordHeaderViewHolder, position: Int) {
        holder.bind(viewModel, lifecycleOwner)
    }

    /**
     * Always exactly one row, which is why onBindViewHolder ignores position.
     */
    override fun getItemCount(): Int = 1

    class OutRecordHeaderViewHolder(private val binding: ItemOutRecordHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OutRecordViewModel, lifecycleOwner: LifecycleOwner) {
            // Set before the view model is bound, so LiveData used in the layout is observed
            // through this owner.
            binding.lifecycleOwner = lifecycleOwner
            // Each bind replaces the listener rather than adding another, so rebinding never
            // stacks handlers.
            binding.totalText.setOnClickListener {
                PopupMenu(itemView.context, it).apply {
                    // The list is read at tap time, so if it has not loaded yet the popup opens
                    // empty.
                    viewModel.warehouseListLive.value?.forEach { type ->
                        menu.add(type.codeValue)
                    }
                    setOnMenuItemClickListener { item ->
                        viewModel.warehouseCode.value = item.title.toString()
                        return@setOnMenuItemClickListener true
                    }
                    show()
                }
            }
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): OutRecordHeaderViewHolder {
                val binding = ItemOutRecordHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OutRecordHeaderViewHolder(binding)
            }
        }
    }
}
