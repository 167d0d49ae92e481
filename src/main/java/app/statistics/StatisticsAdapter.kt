/*
 * Lists Statistics rows in a RecyclerView with data binding and diffs submitted lists with
 * Statistics.StatisticsDiff. Each bind sets the item and the shared view model on the row's
 * binding, then colors the row background by adapter position, so rows alternate between two
 * colors.
 */
package app.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatisticsItemBinding
import cn.velteto.housekeeper.data.model.Statistics
import cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel
import com.just.agentweb.R

class StatisticsAdapter (val viewModel: StatisticsViewModel) :
        ListAdapter<Statistics, StatisticsAdapter.StatisticsViewHolder>(Statistics.StatisticsDiff()) {

    override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
        val item = getItem(position)
        // The position is passed along only because the background color depends on it.
        holder.bind(viewModel,item,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsViewHolder {
        return StatisticsViewHolder.create(parent)
    }

    class StatisticsViewHolder(val binding: StatisticsItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: StatisticsViewModel,item: Statistics,index:Int) {
            binding.apply {
                this.statistics = item
                this.viewModel = viewModel
                executePendingBindings()
            }
            // Example: positions 0, 2 and 4 get white from the imported agentweb R. Positions 1
            // and 3 get gray_F8F9FA from the app's own R.
            if(index % 2 == 0){
                binding.root.setBackgroundColor(itemView.context.resources.getColor(R.color.white))
            }else{
                binding.root.setBackgroundColor(itemView.context.resources.getColor(cn.velteto.housekeeper.R.color.gray_F8F9FA))
            }
        }

        companion object {
            fun create(parent: ViewGroup): StatisticsViewHolder {
                val binding =
                        StatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StatisticsViewHolder(binding)
            }
        }
    }
}
