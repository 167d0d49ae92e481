/*
 * Lists AppointmentFollowBean entries, binding the shared FollowViewModel and each entry into a
 * FollowItemBinding row; AppointmentFollowBean.FollowDiff decides how submitted lists are diffed.
 */
package app.ui.todo.follow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FollowItemBinding

import cn.velteto.housekeeper.data.model.AppointmentFollowBean
import cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel

class FollowAdapter(private val viewModel: FollowViewModel):ListAdapter<AppointmentFollowBean,FollowAdapter.FollowViewHolder>(
    AppointmentFollowBean.FollowDiff()
)
{

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        // getItem reads from the list the differ last applied, so position refers to the list
        // currently on screen.
        holder.bind(viewModel,getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        return FollowViewHolder.create(parent)
    }

    class FollowViewHolder(val binding:FollowItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: FollowViewModel,follow: AppointmentFollowBean){
            binding.viewModel = viewModel
            binding.followBean=follow
            // Applies the new bean immediately so a recycled row does not draw the previous follow
            // entry.
            binding.executePendingBindings()
        }



        companion object {
            fun create(parent: ViewGroup): FollowViewHolder {
                val view = FollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FollowViewHolder(view)
            }
        }

    }
}
