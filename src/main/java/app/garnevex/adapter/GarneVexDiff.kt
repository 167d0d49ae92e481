/*
 * Tells the list differ that two GarneVexModel entries are the same row when their houseKeeperId
 * matches, and unchanged when equals reports them equal.
 */
package app.garnevex.adapter

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.data.model.GarneVexModel

class GarneVexDiff : DiffUtil.ItemCallback<GarneVexModel>() {
    override fun areItemsTheSame(oldItem: GarneVexModel, newItem: GarneVexModel): Boolean {
        return oldItem.houseKeeperId == newItem.houseKeeperId
    }

    override fun areContentsTheSame(oldItem: GarneVexModel, newItem: GarneVexModel): Boolean {
        return oldItem == newItem
    }
}
