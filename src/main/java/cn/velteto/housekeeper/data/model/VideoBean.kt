/*
 * Defines a video list item and the DiffUtil callback that RecyclerView uses to match and compare
 * items.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class VideoBean(
    val id: String? = null

) {
    /**
     * Items match by id, so two items with null ids count as the same item; contents are compared
     * with data-class equality.
     */
    class VideoBeanDiff : DiffUtil.ItemCallback<VideoBean>() {
        override fun areItemsTheSame(
            oldItem: VideoBean,
            newItem: VideoBean
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: VideoBean,
            newItem: VideoBean
        ) =
            oldItem == newItem
    }
}
