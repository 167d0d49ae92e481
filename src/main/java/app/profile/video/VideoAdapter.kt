/*
 * Shows training videos in a list, binding each TrainVideoModel together with a shared
 * VideoViewModel into a data-bound row. Submitted lists are diffed by VideoDiffCallback, and rows
 * come from the view holder's shared factory. onBindViewHolder gives every holder the same view
 * model, so each row's layout can reach it alongside its own item.
 */
package app.profile.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoItemBinding
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.ui.profile.video.VideoViewModel

class VideoAdapter(private val viewModel: VideoViewModel):
    ListAdapter<TrainVideoModel, VideoAdapter.VideoViewHolder>(VideoDiffCallback()){

    class VideoViewHolder(private val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both layout variables are set before executePendingBindings runs. The row is therefore
         * evaluated once, with the view model and the item that belong to it.
         */
        fun bind(viewModel: VideoViewModel, trainVideo: TrainVideoModel) {
            binding.viewModel = viewModel
            binding.trainVideo = trainVideo
            binding.executePendingBindings()
        }

        companion object {
            val factory = VideoViewHolderFactory()
        }

        class VideoViewHolderFactory {
            fun create(parent: ViewGroup): VideoViewHolder {
                return VideoViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val trainVideo = getItem(position)
        holder.bind(viewModel, trainVideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.factory.create(parent)
    }
}
