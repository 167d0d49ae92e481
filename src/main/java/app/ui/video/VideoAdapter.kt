/*
 * Lists VideoBean items, each row inflated from VideoListItemBinding and bound to the shared
 * VideoListViewModel and its own bean; VideoBean.VideoBeanDiff decides which rows change when a
 * new list is submitted.
 */
package app.ui.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.VideoListItemBinding

import cn.velteto.housekeeper.data.model.VideoBean

class VideoAdapter (private val viewModel: VideoListViewModel):
    ListAdapter<VideoBean,VideoAdapter.VideoViewHolder>(VideoBean.VideoBeanDiff()){

    override fun onBindViewHolder(holder: VideoAdapter.VideoViewHolder, position: Int) {
        holder.bind(viewModel,getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): VideoViewHolder {
        return VideoViewHolder.create(parent)
    }




    class VideoViewHolder(val binding: VideoListItemBinding)
    :RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: VideoListViewModel, video:VideoBean){
            binding.viewModel=viewModel
            binding.videoBean=video
            // Forces the binding now so the recycled row shows this video before it is laid out.
            binding.executePendingBindings()
        }

        companion object{
            fun create(parent:ViewGroup):VideoViewHolder{
                // attachToParent is false since RecyclerView attaches the row itself.
                val view=VideoListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return VideoViewHolder(view)
            }
        }

    }


}
