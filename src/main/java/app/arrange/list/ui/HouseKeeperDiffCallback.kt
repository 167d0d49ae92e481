/*
 * Tells DiffUtil that two HouseKeeper entries are the same row when their ids match, and that the
 * row is unchanged when the objects are equal.
 */
package app.arrange.list.ui

import androidx.recyclerview.widget.DiffUtil

import cn.velteto.housekeeper.data.model.HouseKeeper

class HouseKeeperDiffCallback : DiffUtil.ItemCallback<HouseKeeper>() {
    override fun areItemsTheSame(oldItem: HouseKeeper, newItem: HouseKeeper): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HouseKeeper, newItem: HouseKeeper): Boolean {
        return oldItem == newItem
    }
}
