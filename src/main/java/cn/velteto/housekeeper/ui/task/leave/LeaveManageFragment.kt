/*
 * Shows a paged list of leave records with pull-to-refresh and load-more, wiring a
 * LeaveManageViewModel into a data-bound layout. Gestures and LeaveDataChangeEvent broadcasts are
 * forwarded to the view model's refresh and loadMore. Its one-shot events navigate to the leave
 * editor or stop the refresh indicators. initData reads the binding assigned in onCreateView, so
 * it must run after it.
 */
package cn.velteto.housekeeper.ui.task.leave

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.LeaveManageBinding
import app.core.RepositoryProvider
import ui.leave.manage.LeaveAdapter
import ui.leave.manage.LeaveManageFragmentDirections
import cn.velteto.housekeeper.data.events.LeaveDataChangeEvent
import cn.velteto.housekeeper.ui.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class LeaveManageFragment : BaseFragment() {
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance and its loaded pages
     * outlive a recreated view. The factory ignores modelClass and always builds
     * LeaveManageViewModel, hence the unchecked cast.
     */
    override val viewModel: LeaveManageViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LeaveManageViewModel(
                    RepositoryProvider.leaveRepository
                ) as T
            }
        }).get(LeaveManageViewModel::class.java)
    }

    private lateinit var binding: LeaveManageBinding
    private lateinit var leaveAdapter: LeaveAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment rather than its view, so the subscription is made once per attach
        // and not again each time the view is recreated; it also forces the lazy view model to be
        // created here.
        LiveEventBus.get(LeaveDataChangeEvent::class.java).observe(this) {
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LeaveManageBinding.inflate(inflater, container, false)
        // Gives the layout access to the view model; lifecycleOwner is set later in initData so
        // LiveData bindings can update.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        leaveAdapter = LeaveAdapter(viewModel)
        binding.recyclerView.adapter = leaveAdapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val adapterPosition = parent.getChildAdapterPosition(view)
                // itemCount holds the last adapter index, not the count. With three items,
                // position 0 gets 16 top and no bottom, position 1 gets 8 top, and position 2 gets
                // 8 top and 16 bottom, so items sit 8 apart with 16 at both ends.
                val itemCount: Int = parent.adapter!!.itemCount - 1
                when (adapterPosition) {
                    0 -> {
                        // A single-item list has position 0 equal to the last index, so it gets 16
                        // on every side.
                        if (adapterPosition == itemCount) {
                            outRect.set(dp2px(16f), dp2px(16f), dp2px(16f), dp2px(16f))
                        } else {
                            outRect.set(dp2px(16f), dp2px(16f), dp2px(16f), 0)
                        }
                    }
                    itemCount -> {
                        outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(16f))
                    }
                    else -> {
                        outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), 0)
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.createEventLive.observe(viewLifecycleOwner, EventObserver {
            // A null leave opens the editor for a new record, while the detail event below passes
            // the chosen item.
            val action: NavDirections = LeaveManageFragmentDirections.toEditLeave(leave = null)
            findNavController().navigate(action)
        })

        viewModel.detailEventLive.observe(viewLifecycleOwner, EventObserver {
            val action: NavDirections = LeaveManageFragmentDirections.toEditLeave(it)
            findNavController().navigate(action)
        })

        // One event ends both indicators because loadList sends the same event whichever kind of
        // load finished.
        viewModel.finishRefreshEventLive.observe(viewLifecycleOwner, EventObserver {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        viewModel.noMoreDataLive.observe(viewLifecycleOwner, Observer {
            // noMoreDataLive is true while more pages may exist, so it is negated: refresh sets
            // true, which re-enables load-more, and a short page sets false, which turns on the
            // no-more-data state.
            binding.refreshLayout.setNoMoreData(!it)
        })

        // Requests page 1 only when the retained view model has no list yet, so coming back to
        // this screen keeps the pages already loaded.
        viewModel.loadIfEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
