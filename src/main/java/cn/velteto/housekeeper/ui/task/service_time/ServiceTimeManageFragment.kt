/*
 * Hosts the service-time management screen and wires view-model LiveData to UI reactions. One list
 * stacks a header, an empty-state row and the per-date cards in a ConcatAdapter. initData starts
 * the chain with getData. A selected site loads its service types, a non-null service type loads
 * the time list, and the list result refreshes the cards and the empty message. One-shot events
 * from updateResult and resetResult open choosers for site and service type. A saveResult event
 * opens a date picker that sets the date and reloads.
 */
package cn.velteto.housekeeper.ui.task.service_time

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.res.Event
import app.res.EventObserver
import app.core.RepositoryProvider
import ui.common.adapter.EmptyListAdapter
import app.databinding.ServiceTimeManageBinding
import cn.velteto.housekeeper.data.model.ServiceTimeInDate
import cn.velteto.housekeeper.data.model.ServiceType
import cn.velteto.housekeeper.data.model.SiteInfo
import cn.velteto.housekeeper.ui.BaseFragment
import java.util.Calendar

class ServiceTimeManageFragment : BaseFragment() {

    private lateinit var binding: ServiceTimeManageBinding
    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var emptyAdapter: EmptyListAdapter
    private lateinit var itemAdapter: ServiceTimeManageAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Lazy, so the view model is created through the factory on first access and scoped to this
     * fragment.
     */
    override val viewModel: ServiceTimeManageViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(ServiceTimeManageViewModel::class.java)
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model with the service time
            // repository. The unchecked cast holds only when this class is what was requested.
            return ServiceTimeManageViewModel(RepositoryProvider.serviceTimeRepository) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceTimeManageBinding.inflate(inflater, container, false).apply {
            viewModel = this@ServiceTimeManageFragment.viewModel
        }
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData(savedInstanceState: Bundle?) {
        // Using the view lifecycle makes every observer below stop when the view is destroyed
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        headerAdapter = HeaderAdapter(viewModel, viewLifecycleOwner)
        emptyAdapter = EmptyListAdapter(null)
        itemAdapter = ServiceTimeManageAdapter { date, times, week ->
            viewModel.saveServiceTime(date, times, week)
        }
        // Order sets the screen layout: header on top, then the empty message, then the date
        // cards.
        concatAdapter = ConcatAdapter(headerAdapter, emptyAdapter, itemAdapter)
        binding.recyclerView.adapter = concatAdapter
        viewModel.serviceTimeInDates.observe(viewLifecycleOwner,
            object : Observer<List<ServiceTimeInDate>?> {
                override fun onChanged(dates: List<ServiceTimeInDate>?) {
                    // Hides the keyboard on every list update, for example after a delayed reload
                    // triggered by typing in the header.
                    val inputMethodManager =
                        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.hideSoftInputFromWindow(binding.toolBar.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // A null or empty result shows the empty message; any other result clears it.
                    if (dates == null || dates.isEmpty()) {
                        emptyAdapter.setMessage()
                    } else {
                        emptyAdapter.clear()
                    }
                    // Reads the LiveData's current value, which is the same list just delivered to
                    // this observer.
                    itemAdapter.setList(viewModel.serviceTimeInDates.value)
                }
            })
        viewModel.selectedSite.observe(viewLifecycleOwner,
            object : Observer<SiteInfo> {
                override fun onChanged(site: SiteInfo) {
                    // Each site change reloads the service types for that site's id.
                    viewModel.getServiceTypes(site.id)
                }
            })
        viewModel.selectedServiceType.observe(viewLifecycleOwner,
            object : Observer<ServiceType?> {
                override fun onChanged(serviceType: ServiceType?) {
                    // A null type is skipped, so no time list is requested until a type is chosen.
                    if (serviceType != null) viewModel.getServiceTimeList()
                }
            })
        // Each updateResult event opens the site chooser, and each resetResult event opens the
        // service type chooser.
        viewModel.updateResult.observe(viewLifecycleOwner, SiteSelectionObserver(viewModel, this))
        viewModel.resetResult.observe(viewLifecycleOwner, ServiceTypeObserver(viewModel, this))
        // Each save event opens a date picker set to today's date.
        viewModel.saveResult.observe(viewLifecycleOwner, EventObserver {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                context!!,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // 设置选中的日期
                        viewModel.date.value = "$year-${String.format("%02d", monthOfYear+1)}-${String.format("%02d", dayOfMonth)}"
                        viewModel.getServiceTimeList()
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // 显示日期选择器对话框
            dialog.show()
        })
        viewModel.getData()
    }

    /**
     * Delegates to an EventObserver so each event's content is handled at most once. The null
     * check is needed because the parameter is nullable.
     */
    class SiteSelectionObserver(
        private val viewModel: ServiceTimeManageViewModel,
        private val fragment: ServiceTimeManageFragment
    ) : Observer<Event<Unit>> {
        override fun onChanged(siteInfoEvent: Event<Unit>?) {
            if (siteInfoEvent != null) unhandled.onChanged(siteInfoEvent)
        }

        private val unhandled: Observer<Event<Unit>> = EventObserver {
            // With no site list loaded, the event produces no dialog.
            val siteInfos = viewModel.siteInfos.value
            if (siteInfos != null) {
                val builder = AlertDialog.Builder(fragment.context!!)
                // Names are mapped in list order, so the tapped index `which` lines up with the
                // position in siteInfos.
                builder.setItems(siteInfos.map { it.name }.toTypedArray()) { _, which ->
                    viewModel.selectSite(which)
                }
                builder.create().show()
            }
        }
    }

    /**
     * Same pattern as the site chooser, applied to service types and selectServiceType.
     */
    class ServiceTypeObserver(
        private val viewModel: ServiceTimeManageViewModel,
        private val fragment: ServiceTimeManageFragment
    ) : Observer<Event<Unit>> {
        override fun onChanged(event: Event<Unit>?) {
            if (event != null) unhandled.onChanged(event)
        }

        private val unhandled: Observer<Event<Unit>> = EventObserver {
            val serviceTypes = viewModel.serviceTypes.value
            if (serviceTypes != null) {
                val builder = AlertDialog.Builder(fragment.context!!)
                // Titles keep the order of serviceTypes, so `which` is a valid index into that
                // list.
                builder.setItems(serviceTypes.map { it.title }.toTypedArray()) { _, which ->
                    viewModel.selectServiceType(which)
                }
                builder.create().show()
            }
        }
    }
}
