/*
 * Shows the day's callback list for a date picked in a date switch view, with an optional city
 * spinner and a filter. The binding is kept across view recreation, so views, observers and the
 * first load are set up only on the first pass through initData. Observers feed the adapter with
 * filtered callbacks. They also open task details or the complaint dialog from view-model events
 * and toggle the clear-filter text. The filter and complaint dialogs report back into the view
 * model, which then reloads or refilters.
 */
package cn.velteto.housekeeper.ui.task.today_callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.res.EventObserver
import app.databinding.FragmentTodayCallbackBinding
import app.ui.dialog.TodayCallbackFilterDialog
import task.todaycallback.TodayCallbackAdapter
import task.todaycallback.TodayCallbackDirections
import task.todaycallback.TodayCallbackRepository
import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.complain.GenerateComplainDialog

class TodayCallbackFragment : BaseFragment() {
    private var binding: FragmentTodayCallbackBinding? = null
    /**
     * A custom factory builds the view model with a repository over HttpManager.instance, and the
     * provider hands back the same instance for this fragment afterwards.
     */
    override val viewModel: TodayCallbackViewModel by lazy {
        ViewModelProvider(this, object :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TodayCallbackViewModel(TodayCallbackRepository(HttpManager.instance)) as T
            }
        }).get(TodayCallbackViewModel::class.java)
    }
    private lateinit var callbackAdapter: TodayCallbackAdapter
    /**
     * Set to false when onCreateView finds an existing binding, which makes initData skip setup on
     * later view creations.
     */
    private var shouldInit = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation; views and observers are only set up once
        if (binding == null) {
            binding = FragmentTodayCallbackBinding.inflate(inflater, container, false).apply {
                viewModel = this@TodayCallbackFragment.viewModel
            }
        } else {
            shouldInit = false
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The view lifecycle owner is new for each created view, so it is reassigned before the
        // early return on every pass.
        binding?.lifecycleOwner = viewLifecycleOwner
        if (!shouldInit) return
        initViews()
        // Runs after initViews because the callbacks observers use callbackAdapter, which
        // initViews assigns.
        addObservers()
        // The first load uses the date already shown by the date switch view, and observers are in
        // place before it starts.
        viewModel.initialize(binding!!.dateSwitchView.getDateStr())
    }

    fun addObservers() {
        viewModel.run {
            // Observers use the fragment as owner, not the view, so they stay registered across
            // view recreation and are added only once. The spinner becomes visible only once a
            // city list arrives.
            cities.observe(this@TodayCallbackFragment) {
                binding!!.spinnerView.run {
                    visibility = View.VISIBLE
                    onItemSelected(viewModel::selectCity)
                    setData(it)
                }
            }

            callbacks.observe(this@TodayCallbackFragment) {
                // The emitted list is not used directly. The adapter always gets the filtered
                // result from the view model.
                callbackAdapter.submitList(getFilteredCallbacks())
            }

            serviceTypeTitles.observe(this@TodayCallbackFragment) {
            }

            filter.observe(this@TodayCallbackFragment) {
                // A null filter counts as no filter and hides the clear text.
                binding!!.toolBar.rightText2?.visibility =
                    if (filter.value?.hasFilter == true) View.VISIBLE else View.GONE
            }

            callbackId.observe(this@TodayCallbackFragment, EventObserver {
                val action =
                    TodayCallbackDirections.actionTodayCallbackFragmentToTaskDetailFragment(it)
                findNavController().navigate(action)
            })

            complain.observe(this@TodayCallbackFragment, EventObserver { model ->
                showEditComplainDialog(model)
            })

            // Re-submits the filtered list without fetching, so a filter change shows up without a
            // new request.
            refresh.observe(this@TodayCallbackFragment, EventObserver {
                callbackAdapter.submitList(getFilteredCallbacks())
            })
        }
    }

    private fun showEditComplainDialog(complain: ComplainModel) {
        GenerateComplainDialog().also {
            it.arguments = bundleOf("complain" to complain)
            // Closing the complaint dialog triggers a reload so the list reflects the edit.
            it.onCloseCallback = { viewModel.reload() }
        }.show(childFragmentManager, "generate_complain_dialog")
    }

    private fun showFilterDialog() {
        // Either value may still be null if nothing has loaded yet, and the dialog receives it as
        // given.
        val params = bundleOf(
            "filter_model" to viewModel.filter.value,
            "service_type_titles" to viewModel.serviceTypeTitles.value
        )
        TodayCallbackFilterDialog {
            // The dialog's result goes straight to applyFilter.
            viewModel.applyFilter(it)
        }.also {
            it.arguments = params
        }.show(childFragmentManager, "today_callback_filter")
    }

    fun initViews() {
        binding?.let { binding ->
            binding.toolBar.setRightImageClick { showFilterDialog() }
            binding.toolBar.rightText2?.let {
                it.text = getString(R.string.clear)
                // Sets the starting state of the clear text, which the filter observer updates
                // afterwards.
                it.visibility =
                    if (viewModel.filter.value?.hasFilter == true) View.VISIBLE else View.GONE
                it.setOnClickListener { viewModel.resetFilter() }
            }
            // Later date changes go through setSelectedDate, while the first date goes through
            // initialize.
            binding.dateSwitchView.onDateChanged = { viewModel.setSelectedDate(it) }
            binding.recyclerView.apply {
                // The adapter receives the view model itself, and this is the only place the
                // lateinit field is assigned.
                callbackAdapter =
                    TodayCallbackAdapter(
                        viewModel
                    )
                adapter = this@TodayCallbackFragment.callbackAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SpacingItemDecoration(
                        dipToPxInt(16),
                        dipToPxInt(8),
                        dipToPxInt(16),
                        dipToPxInt(8)
                    )
                )
            }
        }
    }
}
