/*
 * Shows a paged, filterable list of out records and turns the view model's LiveData into UI
 * actions. initData wires the refresh layout, a header adapter followed by the record adapter, and
 * observers for the record list, paging state and one-shot events. Date choices are written back
 * into the view model's start or end date, and reload or detail events navigate to the edit-record
 * screen. The warehouse list is requested last, only if the view model does not already hold one.
 */
package cn.velteto.housekeeper.ui.task.things.out

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.core.RepositoryProvider
import app.databinding.FragmentOutRecordBinding
import app.res.EventObserver
import app.ui.things.outrecord.OutRecordAdapter
import app.ui.things.outrecord.OutRecordFragmentDirections
import app.ui.things.outrecord.OutRecordHeaderAdapter
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.ui.BaseFragment
import java.util.Calendar

class OutRecordFragment : BaseFragment() {
    /**
     * Created on first access through the nested factory, which supplies the repository the view
     * model needs.
     */
    override val viewModel: OutRecordViewModel by lazy {
        ViewModelProvider(this, OutRecordViewModelFactory()).get(OutRecordViewModel::class.java)
    }

    private lateinit var binding: FragmentOutRecordBinding

    private lateinit var headerAdapter: OutRecordHeaderAdapter
    private lateinit var dataAdapter: OutRecordAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutRecordBinding.inflate(inflater, container, false).apply {
            viewModel = this@OutRecordFragment.viewModel
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Pull-to-refresh stays off and load-more starts off; load-more is switched on only when
        // hasNextPageLive reports another page.
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener { viewModel.loadMore() }
        }

        binding.recyclerView.apply {
            headerAdapter = OutRecordHeaderAdapter(
                this@OutRecordFragment.viewModel,
                viewLifecycleOwner
            )
            dataAdapter = OutRecordAdapter(this@OutRecordFragment.viewModel)

            // Header rows come first, so record rows follow after them in the combined list.
            adapter = ConcatAdapter(headerAdapter, dataAdapter)
            addItemDecoration(SpacingItemDecoration())
        }

        viewModel.warehouseListLive.observe(viewLifecycleOwner, Observer {
        })

        viewModel.recordList.observe(viewLifecycleOwner, Observer {
            dataAdapter.submitList(it)
        })

        // Every paging emission ends the load-more animation, including the re-emitted old flag
        // after a null response.
        viewModel.hasNextPageLive.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.apply {
                setEnableLoadMore(it)
                finishLoadMore()
            }
        })

        viewModel.datePickerEventLive.observe(viewLifecycleOwner, EventObserver {
            pickDate(it)
        })

        // Passes null instead of a record id to the edit destination.
        viewModel.reloadEventLive.observe(viewLifecycleOwner, EventObserver {
            val direction = OutRecordFragmentDirections.toEditOutRecord(null)
            findNavController().navigate(direction)
        })

        viewModel.detailEventLive.observe(viewLifecycleOwner, EventObserver {
            val direction = OutRecordFragmentDirections.toEditOutRecord(it.id)
            findNavController().navigate(direction)
        })


        // 加载仓库
        viewModel.loadWarehousesIfNeeded()
    }

    /**
     * Opens a date dialog preset to today and stores the choice as a year-month-day string in
     * startDate when isStartDate is true, otherwise in endDate.
     */
    fun pickDate(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            requireContext(),
            { _, y, m, d ->
                val month = String.format("%02d", m + 1)
                val day = String.format("%02d", d)
                // The dialog's month is zero-based, hence m + 1 above; with m = 0 and d = 5 the
                // padded parts are "01" and "05", joined to the year with dashes.
                val selectedDate = "$y-$month-$day"
                if (isStartDate) {
                    viewModel.startDate.value = selectedDate
                } else {
                    viewModel.endDate.value = selectedDate
                }
            }, year, month, day
        ).show()
    }

    /**
     * Builds this view model for whatever class is requested, using the repository from
     * RepositoryProvider.
     */
    class OutRecordViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OutRecordViewModel(RepositoryProvider.outRecordRepository) as T
        }
    }
}
