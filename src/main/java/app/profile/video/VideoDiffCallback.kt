/*
 * Matches videos by mediaId and treats them as unchanged only when they are equal. An item that
 * keeps its mediaId but changes a field is rebound in place, not removed and re-added.
 */
package app.profile.video

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.data.model.TrainVideoModel

class VideoDiffCallback : DiffUtil.ItemCallback<TrainVideoModel>() {
    override fun areContentsTheSame(
        oldItem: TrainVideoModel,
        newItem: TrainVideoModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: TrainVideoModel,
        newItem: TrainVideoModel
    ): Boolean {
        return oldItem.mediaId == newItem.mediaId
    }
}
