/*
 * Displays LateModel rows in a RecyclerView via data binding and diffs lists with LateModel.Diff.
 * Each row gets its item as lateModel and the optional LateItemListener as presenter, so any calls
 * the layout makes reach that listener.
 */
package app.late

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LateItemBinding
import cn.velteto.housekeeper.data.model.LateModel

/**
 * listener defaults to null, in which case every row is bound with a null presenter.
 */
class LateAdapter(private val listener: LateItemListener? = null) :
    ListAdapter<LateModel, LateAdapter.LateViewHolder>(LateModel.Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LateViewHolder {
        return LateViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LateViewHolder, position: Int) {
        holder.bind(listener, getItem(position))
    }

    class LateViewHolder(private val binding: LateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: LateItemListener?, item: LateModel) {
            binding.apply {
                lateModel = item
                presenter = listener
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): LateViewHolder {
                return LateViewHolder(
                    binding = LateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Callback that receives a row's LateModel; the adapter only hands it to each binding as
     * presenter.
     */
    interface LateItemListener {
        fun onItemClick(item: LateModel)
    }

}
