/*
 * Lists Problem items in a RecyclerView. ListAdapter diffs submitted lists with ProblemDiff, while
 * each ViewHolder inflates ProblemsItemBinding and binds the shared ProblemsViewModel together
 * with its row's Problem.
 */
package app.requirement.problems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProblemsItemBinding
import cn.velteto.housekeeper.data.model.Problem

/**
 * The adapter holds the view model only to hand it to each row's binding; it never reads or
 * changes the view model's state itself.
 */
class ProblemsAdapter(private val viewModel: ProblemsViewModel) :
    ListAdapter<Problem, ProblemsAdapter.ViewHolder>(Problem.ProblemDiff()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: ProblemsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ProblemsItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        /**
         * Binds both variables, then executes pending bindings at once so a reused row shows the
         * new problem immediately.
         */
        fun bind(viewModel: ProblemsViewModel, item: Problem) {
            binding.viewModel = viewModel
            binding.problem = item
            binding.executePendingBindings()
        }
    }
}
