package app.core.whitelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPermissionSettingBinding
import cn.velteto.housekeeper.data.model.WhiteListSettingModel

/**
 * One card per background-run setting of the device's brand; tapping a card opens that setting.
 */
class WhiteListAdapter : ListAdapter<WhiteListSettingModel, WhiteListAdapter.SettingHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        return SettingHolder(ItemPermissionSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.binding.setWhiteListSetting(getItem(position))
        holder.binding.executePendingBindings()
    }

    class SettingHolder(val binding: ItemPermissionSettingBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<WhiteListSettingModel>() {
        override fun areItemsTheSame(oldItem: WhiteListSettingModel, newItem: WhiteListSettingModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: WhiteListSettingModel, newItem: WhiteListSettingModel): Boolean =
            oldItem == newItem
    }
}
