/*
 * Shows a city picker, a date switcher and a list of charts for the selected date and city. A
 * lazily built TodayBoardViewModel, wired to a StatisticsRepository over HttpManager.instance, is
 * exposed as the fragment's viewModel and bound into the layout. initData sets the lifecycle
 * owner, hooks up the date switcher, starts observing cities and charts, and then asks the view
 * model to load data for the switcher's current date with the profile's city.
 */
package cn.velteto.housekeeper.ui.task.today_board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentTodayBoardBinding
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import statistics.data.StatisticsRepository

class TodayBoardFragment : BaseFragment() {

    private lateinit var binding: FragmentTodayBoardBinding
    private val todayBoardViewModel by lazy {
        // The factory ignores modelClass and always builds TodayBoardViewModel, so it serves only
        // that class.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TodayBoardViewModel(
                    StatisticsRepository(
                        HttpManager.instance
                    )
                ) as T
            }
        })[TodayBoardViewModel::class.java]
    }

    private lateinit var chartAdapter: ChartAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTodayBoardBinding.inflate(inflater, container, false)
        // Reading viewModel here creates the view model on first access through the lazy delegate.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        initViews()
        addObservers()

        // This runs after the observers are registered, so the first cities and charts results
        // reach them.
        viewModel.applyDateWithProfileCity(binding.dateSwitchView.getDateStr())
    }

    private fun addObservers() {

        viewModel.run {
            cities.observe(viewLifecycleOwner) {
                binding.spinnerView.apply {
                    visibility = View.VISIBLE
                    // The selected position is passed straight to selectCity.
                    onItemSelected { index ->
                        selectCity(index)
                    }
                    setData(it)
                }
            }

            charts.observe(viewLifecycleOwner) {
                // Each new chart list gets a fresh adapter instead of updating the one set in
                // initViews.
                chartAdapter = ChartAdapter()
                chartAdapter.setList(it.map { chart ->
                    ChartAdapter.ChartItem(chart)
                })
                binding.recyclerView.adapter = chartAdapter
            }
        }
    }

    private fun initViews() {

        binding.dateSwitchView.onDateChanged = {
            viewModel.selectDate(it)
        }

        binding.recyclerView.run {
            // An empty adapter is attached up front, and the charts observer replaces it when data
            // arrives.
            chartAdapter = ChartAdapter()
            adapter = chartAdapter
            addItemDecoration(SpacingItemDecoration())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel: TodayBoardViewModel
        get() = todayBoardViewModel
}
