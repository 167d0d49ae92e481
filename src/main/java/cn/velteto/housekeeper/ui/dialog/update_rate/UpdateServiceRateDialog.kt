/*
 * Shows a dialog for editing a service rate: which card type, how often, a start date, and a list
 * of weekly time slots. It loads data into UpdateServiceRateViewModel when an appointment id
 * argument is present. It then watches the view model's LiveData to build spinners and slot rows,
 * and edits the shared serviceRateModel value in place from every picker. Saving and loading are
 * handled through view-model events, and the dialog reports success to completionListener before
 * closing.
 */
package cn.velteto.housekeeper.ui.dialog.update_rate

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.res.EventObserver
import app.databinding.DialogUpdateServiceRateBinding
import app.core.RepositoryProvider
import app.ui.dialog.BaseDialog
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ServiceRateModel
import java.util.Calendar

class UpdateServiceRateDialog : BaseDialog() {
    private lateinit var binding: DialogUpdateServiceRateBinding
    /**
     * Spinner options for each slot; index 0 holds a generic label and the next seven hold the day
     * names, so the stored weekday is whatever text is chosen here.
     */
    private val weekdays = ArrayList("星期 周一 周二 周三 周四 周五 周六 周日".split(" "))
    /**
     * Built lazily through a custom factory so the view model gets the task repository; it is
     * scoped to this dialog.
     */
    private val viewModel: UpdateServiceRateViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UpdateServiceRateViewModel(RepositoryProvider.taskRepository) as T
            }
        }).get(UpdateServiceRateViewModel::class.java)
    }
    /**
     * Called only after the update event fires, just before dismissal.
     */
    var completionListener: RateUpdateListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpdateServiceRateBinding.inflate(inflater, container, false).apply {
            setViewModel(this@UpdateServiceRateDialog.viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume because the dialog window exists by then; the size is a fixed 300×500
        // dp.
        dialog?.window?.setLayout(dpToPx(300f), dpToPx(500f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Without arguments no appointment id is set and nothing is loaded, and adding a new slot
        // would then fail on the non-null id assertion.
        arguments?.let {
            viewModel.appointPeriodId = it.getString("appointment_id")
            viewModel.getData()
        }

        val calendar = Calendar.getInstance()
        binding.tipText.setOnClickListener {
            // DatePickerDialog gives a zero-based month, so 1 is added and values below 10 get a
            // leading zero; for example month 2 and day 5 become "03" and "05".
            DatePickerDialog(requireContext(), {
                    _, year, month, dayOfMonth ->
                var monthStr = "${month + 1}"
                if (month < 9) {
                    monthStr = "0${month+1}"
                }
                var dayStr = "$dayOfMonth"
                if (dayOfMonth < 10) {
                    dayStr = "0$dayOfMonth"
                }
                val date = "$year-$monthStr-$dayStr"
                binding.tipText.text = date
                // Writes straight into the current model object; no new LiveData value is posted,
                // so observers are not notified.
                viewModel.serviceRateModel.value?.startDate = date
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        viewModel.generateStatusData.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

        // Each time the model is emitted, one row is drawn per stored slot detail.
        viewModel.serviceRateModel.observe(viewLifecycleOwner, {
            viewModel.serviceRateModel.value?.servicePeriodDetails?.forEach {
                addOrShowRate(it)
            }
        })

        // This event adds a blank slot row, appended to the model's detail list.
        viewModel.dismissStatusData.observe(viewLifecycleOwner, EventObserver {
            addOrShowRate()
        })

        viewModel.cardTypes.observe(viewLifecycleOwner, Observer { cardTypes->
            cardTypes?.let {
                // Preselects the entry whose codeValue matches the model's current card type, and
                // falls back to index 0 when none matches.
                var currentSelect = 0
                cardTypes.forEachIndexed {index, cardType ->
                    val currentType = viewModel.serviceRateModel.value?.cardType
                    if (currentType == cardType.codeValue) {
                        currentSelect = index
                    }
                }
                // The selected position is resolved against the model's availableCardTypes, not
                // the observed list, so both must be in the same order.
                initSpinner(binding.typeSpinner, cardTypes, currentSelect) {
                    viewModel.serviceRateModel.value?.apply {
                        this.cardType = this.availableCardTypes!![it].codeValue
                    }
                }
            }
        })

        viewModel.frequencies.observe(viewLifecycleOwner, Observer { frequencies->
            frequencies?.let {
                var currentSelect = 0
                frequencies.forEachIndexed {index, frequency ->
                    val currentType = viewModel.serviceRateModel.value?.frequency
                    if (currentType == frequency.codeValue) {
                        currentSelect = index
                    }
                }
                initSpinner(binding.spinner, frequencies, currentSelect) {
                    viewModel.serviceRateModel.value?.apply {
                        this.frequency = this.availableFrequencies!![it].codeValue
                    }
                }
            }
        })

        // An update success shows a toast, notifies the listener and closes; a generate success
        // only closes.
        viewModel.updateStatusData.observe(viewLifecycleOwner, EventObserver {
            showToast("生成成功")
            completionListener?.onSuccess()
            dismiss()
        })
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
        viewModel.loadingManager.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showLoading()
            }else {
                dismissLoading()
            }
        })
    }

    /**
     * Renders one slot row; with no argument it first creates a new detail for the current
     * appointment id and appends it to the model's list, creating that list when absent.
     */
    private fun addOrShowRate(detail: ServiceRateModel.ServicePeriodDetail? = null) {
        val newItem = detail ?: ServiceRateModel.ServicePeriodDetail(viewModel.appointPeriodId!!)
        // Becomes null if the stored list is not an ArrayList, in which case delete leaves the
        // model list untouched.
        var details = viewModel.serviceRateModel.value?.servicePeriodDetails as? ArrayList
        if (detail == null) {
            if (details == null) {
                details = ArrayList()
                viewModel.serviceRateModel.value?.servicePeriodDetails = details
            }
            details!!.add(newItem)
        }
        val rateItem = LayoutInflater.from(context).inflate(R.layout.dialog_update_service_item, null)
        // Delete removes both the row view and the matching detail object from the list.
        rateItem.findViewById<TextView>(R.id.delete_tv)!!.setOnClickListener {
            binding.rateContainer.removeView(rateItem)
            details?.remove(newItem)
        }
        val rateSpinner = rateItem.findViewById<Spinner>(R.id.spinner)!!
        // The callback stores the weekday text, not its index.
        initSpinner(rateSpinner, weekdays, 0) {
            newItem.weekday = weekdays[it]
        }
        val startTimeTv = rateItem.findViewById<TextView>(R.id.start_time_tv)!!
        val endTimeTv = rateItem.findViewById<TextView>(R.id.end_time_tv)!!
        // The picker returns HH:mm; ":00" is appended so the stored value has seconds, e.g.
        // "09:30" is stored as "09:30:00".
        startTimeTv.setOnClickListener {
            TimePickerHelper().showTimeSpinnerDialog(context, {
                startTimeTv.text = it
                newItem.startTime = it + ":00"
            })
        }
        endTimeTv.setOnClickListener {
            TimePickerHelper().showTimeSpinnerDialog(context, {
                endTimeTv.text = it
                newItem.endTime = it + ":00"
            })
        }
        // Only existing details restore the UI: the spinner goes to the matching day name and
        // stored times are shown trimmed to five characters.
        detail?.apply {
            weekdays.forEachIndexed { index, it->
                if (it == weekday) {
                    rateSpinner.setSelection(index)
                }
            }
            // Stored times carry seconds; only HH:mm is shown
            startTime?.takeIf { it.isNotEmpty() }?.takeIf { it.length > 5 }?.let {
                startTimeTv.text = it.substring(0, 5)
            }
            endTime?.takeIf { it.isNotEmpty() }?.takeIf { it.length > 5 }?.let {
                endTimeTv.text = it.substring(0, 5)
            }
        }
        binding.rateContainer.addView(rateItem)
    }

    /**
     * Wraps content in an ArrayAdapter and forwards each selected position to onSelect.
     */
    private fun <T> initSpinner(spinner: Spinner, content: List<T>, current: Int, onSelect: (Int) -> Unit) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_member_black, content)
        adapter.setDropDownViewResource(R.layout.spinner_member_dropdown)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                onSelect(position)
            }
        }
        // Position 0 is the adapter default, so setSelection is only called for other indexes.
        if (current != 0) {
            spinner.setSelection(current)
        }
    }

    /**
     * Implemented by the caller to react after a successful update.
     */
    interface RateUpdateListener {
        fun onSuccess()
    }
}
