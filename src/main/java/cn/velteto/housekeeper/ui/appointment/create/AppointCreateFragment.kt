/*
 * Hosts a screen for creating or editing an appointment, whose components are shown in a list and
 * edited through date and time pickers. initData reads the customer or appointment id from the
 * arguments, picks the mode and asks the view model to load data, then builds the list and
 * subscribes to the view model's one-shot events. Click events from the adapter open pickers that
 * write straight into the clicked component and then refresh the whole list. Results go back
 * through the shared view model, LiveEventBus and navigation.
 */
package cn.velteto.housekeeper.ui.appointment.create

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.GoAppointDetailEvent
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import app.appoint.repository.AppointRepository
import app.appointment.create.adapter.AppointComponentAdapter
import app.core.AppointViewModel
import app.databinding.FragmentAppointCreateBinding
import app.res.Event
import app.res.EventObserver
import app.util.TimePickerHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppointCreateFragment : BaseFragment() {
    private lateinit var binding: FragmentAppointCreateBinding
    private lateinit var adapter: AppointComponentAdapter
    /**
     * The factory runs only when no AppointCreateViewModel is cached for this fragment yet, and
     * each run builds a fresh AppointRepository on HttpManager.instance.
     */
    override val viewModel: AppointCreateViewModel by lazy {
        ViewModelProviders.of(this, object:ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repo = AppointRepository(HttpManager.instance)
                return AppointCreateViewModel(repo) as T
            }
        }).get(AppointCreateViewModel::class.java)
    }

    fun showDatePicker(component: AppointCreateModel.AppointComponent) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.YEAR, year)
                selectedCalendar.set(Calendar.MONTH, monthOfYear)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // 更新日期显示
                val month = "${monthOfYear + 1}".let {
                    if((monthOfYear + 1) >= 10) {
                        "$it"
                    } else {
                        "0$it"
                    }
                }
                val day = "$dayOfMonth".let {
                    if(dayOfMonth >= 10) {
                        "$it"
                    } else {
                        "0$it"
                    }
                }
                val selectedDate = "$year-$month-$day" // 格式化日期
                // Writes only a date with no time part into startTime; the time picker below
                // writes a full timestamp into the same field.
                component.startTime = selectedDate
                adapter.notifyDataSetChanged()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    fun showTimePicker(component: AppointCreateModel.AppointComponent, isStart: Boolean) {
        // hide soft input
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            // Uses the toolbar's window token; when the fragment has no context, imm is null and
            // the keyboard is left as it is.
            imm.hideSoftInputFromWindow(binding.toolBar.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // The current value is handed to the picker as its starting point.
        val currentStr = if (isStart) {
            component.startTime
        } else {
            component.endTime
        }
        val timePicker = TimePickerHelper()
        timePicker.showTimePicker(context,object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, view: View) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // The format has no seconds, so ":00" is appended and seconds are always zero;
                // picking 9:05 gives a string ending in "09:05:00".
                val str = sdf.format(date) + ":00"
                if (isStart) {
                    component.startTime = str
                } else {
                    component.endTime = str
                }
                adapter.notifyDataSetChanged()
            }
        }, currentStr)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observed with the fragment itself as owner, not the view, so addresses sent through the
        // shared view model are still received while the view is being rebuilt.
        sharedViewModel.addressEvent.observe(this, EventObserver {
            viewModel.addAddress(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppointCreateBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        /**
         * bundle param
         */
        arguments?.let {
            viewModel.createId = it.getString("customer_id")
            viewModel.alterId = it.getString("appointment_id")
            // The appointment id is checked first, so edit mode wins when both ids are present;
            // with neither id, nothing is loaded and the title stays unchanged.
            if (viewModel.alterId !== null) {
                binding.toolBar.setTitle("修改预约")
                binding.emptyTv.text = "保存"
                viewModel.getAlterData()
                viewModel.setCreateMode(false)
            } else if (viewModel.createId !== null) {
                binding.toolBar.setTitle("创建预约")
                binding.emptyTv.text = "创建预约"
                viewModel.getCreateData()
                viewModel.setCreateMode(true)
            }
        }
        // Must run before addObservers, because several observers call
        // adapter.notifyDataSetChanged and adapter is lateinit until setupRecyclerView assigns it.
        setupRecyclerView()
        addObservers()
    }

    fun addObservers() {
        // A double click edits the start time and a long click edits the end time of the same
        // component.
        this.viewModel.componentDoubleClick.observe(viewLifecycleOwner, EventObserver {
            showTimePicker(it, true)
        })
        this.viewModel.componentLongClick.observe(viewLifecycleOwner, EventObserver {
            showTimePicker(it, false)
        })
        // When showLoading fires, the screen moves to the address editor and passes the current
        // customer id along.
        this.viewModel.showLoading.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            bundle.putString("customer_id", viewModel.createId)
            findNavController().navigate(R.id.action_appointCreateFragment_to_editAddressFragment, bundle)
        })
        viewModel.addressAdded.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })
        // A single click opens the date-only picker.
        this.viewModel.componentClick.observe(viewLifecycleOwner, EventObserver {
            showDatePicker(it)
        })
        viewModel.modifySuccess.observe(viewLifecycleOwner, EventObserver {
            // The value is wrapped in Event so that the screen observing saveResult handles it
            // only once.
            this.sharedViewModel.saveResult.value = Event(true)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // Cancel just returns to the previous screen; the other button first posts
            // GoAppointDetailEvent carrying the event payload on LiveEventBus, then returns to the
            // previous screen.
            AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.create_success))
                .setMessage(getString(R.string.should_go_order_detail))
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    findNavController().navigateUp()
                }
                .setPositiveButton(getString(R.string.go_detail)) { _, _ ->
                    LiveEventBus.get(GoAppointDetailEvent::class.java).post(GoAppointDetailEvent(it))
                    findNavController().navigateUp()
                }.create().show()
        })
    }

    fun setupRecyclerView() {
        adapter = AppointComponentAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets a 16dp top offset, and the last item also gets 16dp at the
                // bottom. With a single item, pos 0 matches the first branch before the last-item
                // check, so that item gets no bottom offset.
                val pos = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                val count = adapter!!.itemCount
                if (pos == 0) {
                    outRect.set(0, dp2px(16f), 0, 0)
                } else if (pos == count - 1) {
                    outRect.set(0, dp2px(16f), 0, dp2px(16f))
                } else {
                    outRect.set(0, dp2px(16f), 0, 0)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
