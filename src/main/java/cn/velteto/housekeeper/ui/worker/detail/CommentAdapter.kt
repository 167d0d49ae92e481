/*
 * Shows a worker's detail page as one RecyclerView list. Position 0 is a header bound from the
 * workerInfo carried by the first WorkerCommentModel, and every later position is a comment row.
 * Both holder types bind through data binding and send picture taps to
 * WorkerDetailViewModel.showPictures, while ItemDiffCallback decides which rows a newly submitted
 * list changes.
 */
package cn.velteto.housekeeper.ui.worker.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCommentBinding
import app.databinding.WorkerInfoBinding

import cn.velteto.housekeeper.data.model.WorkerCommentModel
import cn.velteto.housekeeper.data.model.WorkerInfoModel

/**
 * 评论 Adapter
 */
class CommentAdapter(
    val viewModel: WorkerDetailViewModel
) : ListAdapter<WorkerCommentModel,RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * The view type depends only on position, so the first submitted item always renders as the
     * header and never as a comment.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0)
            HeaderHolder.create(parent)
        else
            CommentHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the first item's workerInfo is null, the header is not rebound and keeps whatever it
        // last showed.
        if (holder is HeaderHolder && getItem(position).workerInfo != null)
            holder.bindData(viewModel,getItem(position).workerInfo!!)
        if (holder is CommentHolder)
        holder.bindData(viewModel,getItem(position))
    }

    /**
     * 顶部holder
     */
    class HeaderHolder(val binding:WorkerInfoBinding):RecyclerView.ViewHolder(binding.root){
        fun bindData (viewModel: WorkerDetailViewModel, item: WorkerInfoModel) {
            binding.picturesView.listener = { pictures, position ->
                viewModel.showPictures(pictures,position)
            }
            binding.setViewModel(viewModel)
            binding.setWorkerInfo(item)
            // Applies the bindings now rather than on the next frame, so a reused holder does not
            // briefly show old data.
            binding.executePendingBindings()
        }
        companion object {
            fun create(parent: ViewGroup) : HeaderHolder {
                val binding =
                    WorkerInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return HeaderHolder(binding)
            }
        }
    }
    /**
     * 评论holder
     */
    class CommentHolder(val binding:ItemCommentBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindData  (viewModel: WorkerDetailViewModel, item: WorkerCommentModel) {
            binding.setViewModel(viewModel)
            binding.setComment(item)
            binding.executePendingBindings()
            binding.pictures.listener = { pictures, position ->
                viewModel.showPictures(pictures,position)
            }
            // Passes an empty list when mediaUrls is null, so a recycled row clears the images of
            // its previous comment.
            binding.pictures.setImages(item.mediaUrls?:ArrayList())
        }

        companion object {
            fun create(parent: ViewGroup):	CommentHolder {
                val binding =
                    ItemCommentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return CommentHolder(binding)
            }
        }

    }
    class ItemDiffCallback : DiffUtil.ItemCallback<WorkerCommentModel>() {
        override fun areItemsTheSame(oldItem: WorkerCommentModel, newItem: WorkerCommentModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: WorkerCommentModel, newItem: WorkerCommentModel): Boolean {
            // Besides equality, workerInfo is compared by its string text, and any difference
            // there rebinds the row.
            return newItem == oldItem && "${newItem.workerInfo}" == "${oldItem.workerInfo}"
        }
    }
}
