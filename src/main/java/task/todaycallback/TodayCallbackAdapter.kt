/*
 * Shows a list of TodayCallbackModel rows, each holding a nested list of its complaints. The
 * ListAdapter diffs rows with TodayCallbackModel.CallbackDiff. Each holder binds the row item and
 * the shared TodayCallbackViewModel through data binding. Tapping a complaint passes that
 * complaint and the row's housekeepers to viewModel.chooseHousekeepers.
 */
package task.todaycallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.complainlist.ComplainAdapter
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.data.model.TodayCallbackModel
import cn.velteto.housekeeper.ui.task.today_callback.TodayCallbackViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.databinding.TodayCallbackBinding
import app.util.SpacingItemDecoration

class TodayCallbackAdapter(private val viewModel: TodayCallbackViewModel) :
    ListAdapter<TodayCallbackModel, TodayCallbackAdapter.TodayCallbackViewHolder>(TodayCallbackModel.CallbackDiff()) {

    override fun onBindViewHolder(holder: TodayCallbackViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayCallbackViewHolder {
        return TodayCallbackViewHolder.create(parent)
    }

    /**
     * View Holder
     */
    class TodayCallbackViewHolder(val binding: TodayCallbackBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called on every rebind of a recycled holder, so everything set here must replace what
         * the previous item left behind.
         */
        fun bind(viewModel: TodayCallbackViewModel, item: TodayCallbackModel) {
            val callbackList = binding.callbackList
            // A new ComplainAdapter is built on each bind, so the click listener always captures
            // the current item rather than one from an earlier bind.
            val itemAdapter = ComplainAdapter().apply {
                setData(item.complaints)
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // If item.complaints is null the tap does nothing; otherwise the tapped
                        // position picks the complaint from the same list given to setData.
                        item.complaints?.get(position)?.also {
                            viewModel.chooseHousekeepers(it, item.housekeepers)
                        }
                    }
                })
            }
            callbackList.adapter = itemAdapter

            // The decoration is added only the first time this holder is bound; without the check,
            // each rebind would stack another 6dp spacing decoration and the gaps would grow.
            if (callbackList.itemDecorationCount == 0) {
                callbackList.addItemDecoration(
                    SpacingItemDecoration(
                        dipToPxInt(6),
                        dipToPxInt(6),
                        dipToPxInt(6),
                        dipToPxInt(6)
                    )
                )
            }

            binding.viewModel = viewModel
            binding.callback = item
            // Applies the bindings at once so a recycled row does not draw the previous item's
            // values before the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): TodayCallbackViewHolder {
                return TodayCallbackViewHolder(
                    TodayCallbackBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }
}
