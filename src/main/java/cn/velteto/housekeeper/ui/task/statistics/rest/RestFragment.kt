/*
 * Shows a housekeeper's rest and leave for a month as a seven-column calendar grid. RestViewModel
 * is built by a local factory, loads the leave data for the selected date and publishes a
 * RestLeaveModel, which the fragment passes to the adapter. The span lookup reads that same
 * LiveData, so cell widths follow the model published last. Unlike the order list, data is
 * requested every time initData runs.
 */
package cn.velteto.housekeeper.ui.task.statistics.rest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RestStatisticsBinding
import app.statistics.rest.RestFragmentArgs
import app.statistics.rest.RestLeaveAdapter
import app.core.RepositoryProvider
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.RestLeaveModel
import cn.velteto.housekeeper.ui.BaseFragment

class RestFragment : BaseFragment() {
    override val viewModel: RestViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Always returns a RestViewModel, whatever modelClass is asked for.
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T {
                val repository = RepositoryProvider.restLeaveRepository
                return RestViewModel(repository) as T
            }
        })[RestViewModel::class.java]
    }

    private lateinit var binding: RestStatisticsBinding

    private val navArgs by navArgs<RestFragmentArgs>()

    private lateinit var adapter: RestLeaveAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = RestStatisticsBinding.inflate(inflater, container, false)
        this.binding.viewModel = viewModel
        return this.binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.toolBar.setTitle("${navArgs.housekeeperName} ${getString(R.string.rest_info)}")
        this.adapter = RestLeaveAdapter()
        // Seven spans per row, one for each weekday column.
        val layoutManager = GridLayoutManager(context, 7)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions from dateList.size + 7 on take a full row, the rest one cell each
            override fun getSpanSize(position: Int): Int {
                // Before any model arrives the value is null and every position takes a single
                // span. With a dateList of 35 entries, positions 35 to 41 still take one span each
                // and 42 onward take all 7.
                val value = viewModel.leaveModel.value
                value?.let {
                    if(position >= (it.dateList?.size ?: 0) + 7) {
                        return 7
                    }
                }
                return 1
            }
        }
        this.binding.recyclerView.layoutManager = layoutManager
        this.binding.recyclerView.adapter = this.adapter

        viewModel.leaveModel.observe(viewLifecycleOwner, Observer<RestLeaveModel> {
            adapter.setLeaveModel(it)
        })
        viewModel.getData(navArgs.selectDate, navArgs.housekeeperId)
    }
}
