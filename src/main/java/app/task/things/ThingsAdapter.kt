/*
 * Shows ThingsInfo items in a RecyclerView with data binding, using the same create-then-bind
 * path: a row is inflated once per holder, and each bind sets the shared ThingsViewModel and the
 * item. Diffing is left to ThingsInfo.ThingsDiff.
 */
package app.task.things

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemThingsBinding
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.ui.task.things.ThingsViewModel

class ThingsAdapter(private val viewModel: ThingsViewModel) :
    ListAdapter<ThingsInfo, ThingsAdapter.ThingsViewHolder>(ThingsInfo.ThingsDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThingsViewHolder {
        return ThingsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ThingsViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    class ThingsViewHolder(val binding: ItemThingsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ThingsViewModel, item: ThingsInfo) {
            binding.viewModel = viewModel
            binding.things = item
            // Applies both variables immediately so a recycled row never draws with its previous
            // item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ThingsViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Not attached to parent here, because RecyclerView attaches the row when it lays
                // it out.
                return ThingsViewHolder(binding = ItemThingsBinding.inflate(inflater, parent, false))
            }
        }
    }

}
