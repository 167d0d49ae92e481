/*
 * Shows punishment records under a single header row, with city, housekeeper-name and month
 * filters kept in ComplainManagerViewModel. The view model is created lazily and bound into the
 * layout, and its LiveData is then observed. Cities feed the header, punishments feed the list,
 * and one-shot events open the name dialog, the month picker, or a task detail screen. Choosing a
 * name writes viewModel.keyword, which an observer turns into a housekeeper id in viewModel.type;
 * choosing a month writes viewModel.searchKeyword. initData must call setupRecyclerView before
 * observeViewModel, because the observers use both lateinit adapters.
 */
package cn.velteto.housekeeper.ui.complain.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog
import app.databinding.FragmentComplainManagerBinding
import app.res.EventObserver
import app.util.SpacingItemDecoration
import app.util.TimePickerHelper
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import ui.complain.manage.ComplainManageAdapter
import ui.complain.manage.ComplainManageFragmentDirections
import ui.complain.manage.ComplainManageRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 投诉管理
 */
class ComplainManageFragment : BaseFragment() {
    private lateinit var binding: FragmentComplainManagerBinding
    /**
     * Both adapters are created in setupRecyclerView; any observer callback that reached them
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var dataAdapter: ComplainManageAdapter
    private lateinit var headerAdapter: ComplainManagerHeaderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComplainManagerBinding.inflate(inflater, container, false)
        // Reading viewModel here triggers its lazy creation the first time a view is built.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Ties the layout's LiveData bindings to the view lifecycle, so they update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()

        observeViewModel()

        viewModel.loadInitialData()
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle removes these observers in onDestroyView, so a
        // recreated view does not collect duplicates.
        val lifecycleOwner = viewLifecycleOwner
        viewModel.apply {
            cities.observe(lifecycleOwner, {
                headerAdapter.setCommonCodes(it)
            })
            punishments.observe(lifecycleOwner, {
                dataAdapter.submitList(it)
            })
            keyword.observe(lifecycleOwner, NameSelectionObserver(viewModel, this@ComplainManageFragment, lifecycleOwner))
            // A month change only redraws the header row, whose binding re-reads the view model.
            searchKeyword.observe(lifecycleOwner, {
                headerAdapter.notifyDataSetChanged()
            })
            // With no name chosen, the picker opens directly; otherwise a two-item list offers to
            // clear the name or pick another.
            resetEvent.observe(lifecycleOwner, EventObserver {
                if (keyword.value.isNullOrEmpty()) {
                    showNameDialog()
                } else {
                    AlertDialog.Builder(requireContext())
                        .setItems(arrayOf("清空姓名", "选择姓名"), { _, which ->
                            when(which) {
                                0 -> {
                                    keyword.value = ""
                                    // Clearing the name also drops the housekeeper id, so no id
                                    // from the previous name is left behind.
                                    type = null
                                }
                                1 -> {
                                    showNameDialog()
                                }
                            }
                        })
                        .create().show()
                }
            })
            // Same pattern for the month: pick directly when empty, otherwise offer to clear it or
            // pick again.
            submitEvent.observe(lifecycleOwner, EventObserver {
                if (searchKeyword.value.isNullOrEmpty()) {
                    showDatePicker()
                } else {
                    AlertDialog.Builder(requireContext())
                        .setItems(arrayOf(getString(R.string.clear_time), getString(R.string.select_time)), {_ , which ->
                            when(which) {
                                0 -> {
                                    searchKeyword.value = ""
                                }
                                1 -> {
                                    showDatePicker()
                                }
                            }
                        })
                        .create().show()
                }
            })
            selectedPunish.observe(lifecycleOwner, EventObserver {
                // The record must carry a serviceDetailId; a null value throws here.
                val direction =
                    ComplainManageFragmentDirections.toTaskDetail(it.serviceDetailId!!)
                findNavController().navigate(direction)
            })
        }
    }

    private fun setupRecyclerView() {
        headerAdapter = ComplainManagerHeaderAdapter(viewModel)
        dataAdapter = ComplainManageAdapter(viewModel)

        // ConcatAdapter puts the header's single row at position 0 and every punishment row after
        // it.
        val concatAdapter = ConcatAdapter(headerAdapter, dataAdapter)

        binding.recyclerView.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            // Passes 16dp, converted to pixels for the screen density, for each of the four
            // spacing values, applied to the header and the records alike.
            addItemDecoration(
                SpacingItemDecoration(
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showDatePicker() {
        TimePickerHelper().showTimePicker(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                // Only the year and a two-digit month are kept, and the day and time of the picked
                // date are dropped.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
                val formatDate = simpleDateFormat.format(date)
                viewModel.searchKeyword.value = formatDate
            }
        }, null, false, 2, false)
    }

    private fun showNameDialog() {
        val dialog = EditSelectDialog<LeaveHousekeeper>()
        val hint = getContext()?.getString(R.string.input_name)
        // The dialog receives the current housekeeper list, which may still be null if it has not
        // loaded, together with the hint text.
        dialog.arguments = bundleOf("list" to viewModel.housekeepers.value, "hint" to hint)
        dialog.labelProvider = { item ->
            item?.name ?: ""
        }
        // A plain substring match; housekeepers with a null name never match.
        dialog.filter = { item, query ->
            item.name?.contains(query) ?: false
        }
        // Only the name is written here; NameSelectionObserver then resolves it to an id.
        dialog.onItemSelected = {
            viewModel.keyword.value = it.name
        }
        dialog.show(childFragmentManager, "housekeeper_name")
    }

    /**
     * Refreshes the header and applies the id of every housekeeper whose name matches the chosen one.
     */
    class NameSelectionObserver(
        private val viewModel: ComplainManagerViewModel,
        private val fragment: ComplainManageFragment,
        private val owner: LifecycleOwner
    ) : Observer<String> {
        /**
         * The loop never stops early, so when several housekeepers share the name, the last one's
         * id ends up in type; when none matches, type keeps its previous value.
         */
        override fun onChanged(value: String?) {
            fragment.headerAdapter.notifyDataSetChanged()
            viewModel.housekeepers.value?.forEach {
                if (it.name == value) {
                    viewModel.type = it.id
                }
            }
        }

    }

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
     * recreation and the factory runs only when no instance exists yet.
     */
    override val viewModel: ComplainManagerViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository =
                    ComplainManageRepository(
                        HttpManager
                            .instance
                    )
                // The cast is unchecked because the factory ignores modelClass and always returns
                // ComplainManagerViewModel.
                @Suppress("UNCHECKED_CAST")
                return ComplainManagerViewModel(repository) as T
            }
        }).get(ComplainManagerViewModel::class.java)
    }
}
