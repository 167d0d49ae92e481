/*
 * Provides a form fragment for creating or updating an event. Provider and type spinners, a
 * filtered housekeeper suggestion list and date pickers all feed an EditEventViewModel. A provider
 * list shared through the activity's AppointViewModel becomes the provider spinner's choices. The
 * form's state lives in LiveData fields, which the fragment observes and updates, while one-shot
 * events from the view model move spinner selections or open a date picker. The name input, its
 * focus and the suggestion list keep each other in step.
 */
package cn.velteto.housekeeper.ui.task.event.edit

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.FocusChangeEvent
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.itemSelected
import cn.velteto.housekeeper.ui.BaseFragment
import app.res.EventObserver
import app.databinding.EditEventBinding
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.main.core.ui.task.event.edit.EditEventAdapter
import app.main.core.ui.task.event.edit.EditEventFragmentArgs
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.Calendar

class EditEventFragment : BaseFragment() {

    private val navArgsLazy by navArgs<EditEventFragmentArgs>()

    /**
     * Built on first access through a factory that passes the repository, and scoped to this
     * fragment, so it survives configuration changes. Both the overridden viewModel property and
     * data binding reach it this way.
     */
    private val viewModelLazy: EditEventViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EditEventViewModel(RepositoryProvider.editEventRepository) as T
            }
        }).get(EditEventViewModel::class.java)
    }

    private lateinit var binding: EditEventBinding

    private var nameAdapter: EditEventAdapter? = null

    private lateinit var sharedModel: AppointViewModel

    /**
     * Shows every housekeeper whose name-and-phone text contains the current input. Empty or null
     * input matches everything, because contains("") is true. The call does nothing until the view
     * model's housekeepers list is set.
     */
    fun updateNameList() {
        val viewModel = this.viewModel
        val housekeepers = viewModel.housekeepers ?: return
        val result = ArrayList<HouseKeeper>()
        for (houseKeeper in housekeepers) {
            if (houseKeeper.getNameAndPhone().contains(viewModel.nameAndPhoneLiveData.value ?: "")) {
                result.add(houseKeeper)
            }
        }
        // The adapter is created and attached to the RecyclerView only once; later calls just
        // replace its data.
        if (nameAdapter == null) {
            nameAdapter = EditEventAdapter().apply {
                binding.recyclerView.adapter = this
                setOnItemClickListener { adapter, view, position ->
                    viewModel.keeper = nameAdapter!!.data[position]
                    // Clearing focus also hides the list through the focus listener, so the text
                    // update below does not refill it.
                    binding.editText2.clearFocus()
                    binding.container.requestFocus()
                    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.editText2.windowToken, 0)
                    viewModel.nameAndPhoneLiveData.value = nameAdapter!!.data[position].getNameAndPhone()
                }
            }
        }
        nameAdapter!!.setNewData(result)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shared through the activity, so it can outlive this fragment's view; attaching without
        // an activity throws.
        sharedModel = ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(AppointViewModel::class.java)
        sharedModel.providerList.observe(this, Observer {
            val result = ArrayList<ProviderModel>()
            // An entry with id "0" always comes first, so the spinner lists it ahead of the real
            // providers.
            result.add(ProviderModel("0", "请选择"))
            result.addAll(it)
            viewModel.providersLiveData.value = result
        })
        // A touch outside the name suggestion list takes the focus away from the name input
        LiveEventBus.get(FocusChangeEvent::class.java).observe(this, Observer {
            try {
                // The check applies only to touches reported while the name input holds focus.
                // Exceptions are swallowed, which covers an event arriving before the binding is
                // inflated.
                if (it.view == binding.editText2) {
                    val rect = Rect()
                    binding.recyclerView.getGlobalVisibleRect(rect)
                    if (!(rect.contains(it.x.toInt(), it.y.toInt()))) {
                        binding.editText2.clearFocus()
                        binding.container.requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.editText2.windowToken, 0)
                    }
                }
            } catch (e: Exception) {

            }
        })
    }

    /**
     * Gives the layout the view model so bound fields read and write its LiveData directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditEventBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = this.viewModel
        val owner = viewLifecycleOwner

        viewModel.eventId = getArgs().eventId

        // A non-null eventId means update mode: the button and title read "update" and the toolbar
        // shows a delete action. Null means create mode with no delete action.
        if (getArgs().eventId != null) {
            binding.button.text = getString(R.string.update)
            binding.toolBar.setRightTextVisibility(true)
            binding.toolBar.setRightTextClick(
                    View.OnClickListener {
                        // Deletion runs only after the user confirms in this dialog.
                        AlertDialog.Builder(requireContext())
                                .setTitle(getString(R.string.tip))
                                .setMessage(getString(R.string.ensure_delete_record))
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.ensure), DialogInterface.OnClickListener { dialog, which ->
                                    viewModel.delete()
                                })
                                .create().show()
                    }
            )
            binding.toolBar.setTitle(getString(R.string.update))
        } else {
            binding.button.text = getString(R.string.create)
            binding.toolBar.setRightTextVisibility(false)
            binding.toolBar.setTitle(getString(R.string.create))
        }
        // The suggestion list is visible only while the name input has focus, and it is refreshed
        // each time focus arrives.
        binding.editText2.setOnFocusChangeListener { view, focused ->
            if (focused) {
                binding.recyclerView.visibility = View.VISIBLE
                updateNameList()
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
        viewModel.providersLiveData.observe(owner, Observer {
            // Each new provider list gets a fresh adapter and selection listener, which replace
            // the earlier ones.
            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_appoint_create_drop_drow, it)
            binding.spinner1.adapter = adapter
            adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
            binding.spinner1.itemSelected {
                viewModel.selectProvider(it)
            }
        })
        viewModel.nameAndPhoneLiveData.observe(owner, Observer {
            // Editing text after picking someone drops the pick. For example, if the keeper's text
            // is "A 123" and the input becomes "A 1234", keeper becomes null.
            if (viewModel.nameAndPhoneLiveData.value != viewModel.keeper?.getNameAndPhone()) {
                viewModel.keeper = null
            }
            if (it != null) {
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    updateNameList()
                }
            }
        })
        viewModel.typesLiveData.observe(owner, Observer {
            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_appoint_create_drop_drow, it)
            binding.spinner2.adapter = adapter
            adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
            binding.spinner2.itemSelected {
                viewModel.selectType(it)
            }
        })
        // EventObserver delivers each index once, so a spinner is not reset again when the view is
        // recreated.
        viewModel.providerIndexResult.observe(owner, EventObserver {
            binding.spinner1.setSelection(it)
        })
        viewModel.typeIndexResult.observe(owner, EventObserver {
            binding.spinner2.setSelection(it)
        })
        // The flag chooses the field: true fills the start date, false the end date.
        viewModel.allDayResult.observe(owner, EventObserver {
            showDatePicker(it)
        })
        // Called after every observer is registered, so the loaded types reach the spinner.
        viewModel.getTypes()
    }

    /**
     * Opens on today's date. The chosen day is written as zero-padded year-month-day text; for
     * example, month index 2 and day 5 give "-03-05" after the year.
     */
    fun showDatePicker(flag: Boolean) {
        val date = Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    //Calendar month是从0开始的，所以获取时要+1
                    val text = "${year}-${String.format("%02d", month+1)}-${String.format("%02d", dayOfMonth)}"
                    if (flag) {
                        viewModel.startDateLiveData.value = text
                    } else {
                        viewModel.endDateLiveData.value = text
                    }
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wraps the navArgs delegate; eventId is the only argument read here.
     */
    fun getArgs(): EditEventFragmentArgs {
        return navArgsLazy
    }

    /**
     * Fulfils BaseFragment's abstract view model with the lazily built instance.
     */
    override val viewModel: EditEventViewModel
        get() = viewModelLazy

}
