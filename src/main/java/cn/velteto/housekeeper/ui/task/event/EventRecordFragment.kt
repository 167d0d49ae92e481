/*
 * Shows a paged list of event records under a filter header, linking an EventRecordViewModel to a
 * RecyclerView and a load-more layout. onCreateView inflates the binding and gives it the view
 * model. initData then builds the adapters, keeps load-more off until the view model allows it,
 * and subscribes to the view model's LiveData. Date-click events open pickers that write back into
 * the view model, and navigation events open the edit-event destination.
 */
package cn.velteto.housekeeper.ui.task.event

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.res.EventObserver
import app.core.RepositoryProvider
import app.main.core.ui.task.event.EventHeaderAdapter
import app.main.core.ui.task.event.EventRecordAdapter
import app.main.core.ui.task.event.EventRecordFragmentDirections
import app.databinding.FragmentEventRecordBinding
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.util.Calendar

class EventRecordFragment : BaseFragment() {
    /**
     * Created lazily on first access and scoped to this fragment. The factory ignores modelClass
     * and always builds an EventRecordViewModel, so the unchecked cast only holds when that class
     * is requested.
     */
    override val viewModel: EventRecordViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EventRecordViewModel(RepositoryProvider.createEventRecordRepository()) as T
                }
            }
        ).get(EventRecordViewModel::class.java)
    }
    /**
     * Assigned in onCreateView. initData reads it, so initData must run after the view is created
     * or the lateinit access throws.
     */
    private lateinit var binding:FragmentEventRecordBinding
    private lateinit var headerAdapter:EventHeaderAdapter
    private lateinit var dataAdapter:EventRecordAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEventRecordBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout's bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // 初始化recycler view
        headerAdapter = EventHeaderAdapter(
            viewModel,
            viewLifecycleOwner
        )
        dataAdapter = EventRecordAdapter(
            viewModel
        )
        // Shows the header adapter's rows first and the records after them, in one list.
        val concatAdapter = ConcatAdapter(
            headerAdapter,
            dataAdapter
        )
        binding.list.adapter = concatAdapter
        binding.list.addItemDecoration(
            SpacingItemDecoration(
            top = dipToPxInt(16),
            bottom = dipToPxInt(16)
        )
        )

        // Pull-to-refresh stays off. Load-more starts off and is turned on only when canLoadMore
        // emits true, which reloadFirstPage does.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Fetches the page at the view model's current pageIndex, which advances after
                // each response that reports a next page.
                viewModel.loadPage()
            }
        })

        // 绑定数据事件
        viewModel.run {
            records.observe(viewLifecycleOwner, Observer {
                // Each emission holds the whole list built up so far, not just the latest page.
                dataAdapter.submitList(it)
            })
            startDateClick.observe(viewLifecycleOwner, EventObserver{
                val calendar = Calendar.getInstance()
                // context!! throws if the fragment is detached when the event arrives. The picker
                // opens on today's date.
                DatePickerDialog(context!!,object : DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        // DatePicker months count from zero, hence month + 1. Month 0 and day 7
                        // give a value ending in -01-07, zero-padded to year-MM-dd.
                        startDate.value = "${year}-${String.format("%02d", month + 1 )}-${String.format("%02d", dayOfMonth)}"
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            })
            endDateClick.observe(viewLifecycleOwner, EventObserver{
                val calendar = Calendar.getInstance()
                DatePickerDialog(context!!,object : DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        endDate.value = "${year}-${String.format("%02d", month + 1 )}-${String.format("%02d", dayOfMonth)}"
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            })
            refresh.observe(viewLifecycleOwner, EventObserver {
                // Navigates with a null argument, whereas openDetail below passes the clicked
                // record's id.
                val action = EventRecordFragmentDirections.toEditEvent(null)
                NavHostFragment.findNavController(this@EventRecordFragment).navigate(action)
            })
            openDetail.observe(viewLifecycleOwner, EventObserver {
                val action = EventRecordFragmentDirections.toEditEvent(it)
                NavHostFragment.findNavController(this@EventRecordFragment).navigate(action)
            })
            finishLoadMore.observe(viewLifecycleOwner, Observer {
                // Stops the load-more indicator after every completed page request, whether or not
                // more pages remain.
                binding.refreshLayout.finishLoadMore()
            })
            canLoadMore.observe(viewLifecycleOwner, Observer {
                // Becomes false once a page reports no next page, which disables further
                // load-more.
                binding.refreshLayout.setEnableLoadMore(it)
            })
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
