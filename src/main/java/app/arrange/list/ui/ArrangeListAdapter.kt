/*
 * Shows a paged list in which each page is its own vertical list of tasks. The outer adapter takes
 * one group per position from viewModel.groupedTasks, and each page holder hands that group to its
 * own ArrangeTaskAdapter. The same view model is passed down, so task rows bind against it.
 */
package app.arrange.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel

class ArrangeListAdapter(private val viewModel: ArrangeViewModel) : RecyclerView.Adapter<ArrangeListAdapter.ArrangePageViewHolder>() {

	override fun onBindViewHolder(holder: ArrangePageViewHolder, position: Int) {
		// The position indexes straight into groupedTasks, so it is only valid while the list
		// still has the size that getItemCount reported.
		val items = viewModel.groupedTasks[position]
		holder.bind(items)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrangePageViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(R.layout.page_arrange, parent, false)
		return ArrangePageViewHolder(view)
	}

	/**
	 * The page count is read live from viewModel.groupedTasks, one page per entry.
	 */
	override fun getItemCount(): Int {
		return viewModel.groupedTasks.size
	}

	inner class ArrangePageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)!!
		/**
		 * Each page holder keeps one inner adapter for its whole life. Rebinding a recycled page
		 * only submits a new list to it.
		 */
		private val adapter = ArrangeTaskAdapter(viewModel)

		/**
		 * The setup runs once per holder rather than in bind. Adding the decoration on every bind
		 * would stack more spacing each time the page is recycled.
		 */
		init {
			recyclerView.adapter = adapter
			recyclerView.layoutManager = LinearLayoutManager(itemView.context)
			recyclerView.addItemDecoration(SpacingItemDecoration())
		}

		fun bind(items: ArrayList<Task>) {
			adapter.submitList(items)
		}
	}
}
