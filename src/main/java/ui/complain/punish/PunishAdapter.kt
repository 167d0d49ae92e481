/*
 * Lists punishment records with data binding and diffs submitted lists through PunishModel.Diff.
 * An optional click listener given at construction is passed into every row's binding, so all rows
 * hold the same listener.
 */
package ui.complain.punish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPunishBinding
import cn.velteto.housekeeper.data.model.PunishModel

class PunishAdapter internal constructor(private val listener: PunishClickListener? = null) :
    ListAdapter<PunishModel, PunishAdapter.PunishViewHolder>(PunishModel.Diff()) {

    interface PunishClickListener {
        fun onClick(punishModel: PunishModel)
    }

    override fun onBindViewHolder(holder: PunishViewHolder, position: Int) {
        holder.bind(listener, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PunishViewHolder {
        return PunishViewHolder.create(parent)
    }

    class PunishViewHolder(private val binding: ItemPunishBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: PunishClickListener?, item: PunishModel) {
            binding.punish = item
            // The layout's viewModel variable takes the click listener here; it is null when none
            // was passed to the adapter.
            binding.viewModel = listener
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): PunishViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false; RecyclerView attaches the row view itself.
                val binding = ItemPunishBinding.inflate(inflater, parent, false)
                return PunishViewHolder(binding)
            }
        }
    }

}
