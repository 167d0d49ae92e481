/*
 * Shows a dialog for picking a provider for an appointment by typing into a search field. The list
 * of providers comes from an AppointViewModel scoped to the activity, which onAttach connects, and
 * is forwarded to this dialog's own DispatchAppointViewModel. Focusing the search field shows a
 * filtered list; tapping an entry sets the selection and clears the focus, which hides the list
 * again. The view model's events close the dialog, and for a dispatch they first pass the provider
 * id to the listener.
 */
package cn.velteto.housekeeper.ui.dialog.dispatch_appoint

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.databinding.DialogDispatchAppointBinding
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ProviderModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchAppointDialog : BaseDialog() {
    private lateinit var binding: DialogDispatchAppointBinding

    lateinit var sharedModel: AppointViewModel

    private lateinit var providerAdapter: ProviderAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The shared model is taken from the host activity; if the fragment has no activity it
        // throws, so the dialog needs an activity host.
        sharedModel = activity?.let {
            ViewModelProviders.of(it).get(AppointViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // This observer reads viewModel, so the lazy view model is created during onAttach, before
        // the view exists.
        sharedModel.providerList.observe(this, Observer { providers ->
            viewModel.pickProvider(providers)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(requireContext(), R.style.Dialog_NoTitle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDispatchAppointBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            (resources.displayMetrics.widthPixels * 0.85).also {
                setLayout(it.toInt(), resources.displayMetrics.heightPixels - 400)
            }

        }
    }

    private val viewModel: DispatchAppointViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DispatchAppointViewModel(
                        RepositoryProvider.taskRepository
                ) as T
            }
        })[DispatchAppointViewModel::class.java]
    }

    private var filteredProviders: List<ProviderModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Giving the container the focus keeps remarkInput unfocused at first, so the provider
        // list stays hidden until the user taps the field.
        binding.container.isFocusable = true
        binding.container.isFocusableInTouchMode = true
        binding.container.requestFocus()

        viewModel.selectedProviderId.value = arguments?.getString("provider_id")

        viewModel.appointId = arguments?.getString("appoint_id")
        // updateMode is true only when "do_what" equals "do_update"; a missing argument means
        // false.
        viewModel.updateMode = arguments?.getString("do_what") == "do_update"

        if (viewModel.updateMode) {
            binding.emptyText.text = getString(R.string.alter_provider)
        }

        viewModel.submitEventsView.observe(this, EventObserver {
            dismiss()
        })

        viewModel.toastLive.observe(this, EventObserver {
            showToast(it)
        })

        // The listener gets the provider id before dismiss; with no listener the dialog just
        // closes.
        viewModel.dispatchEventsView.observe(this, EventObserver {
            listener?.onProviderSelected(it)
            dismiss()
        })

        binding.workerList.apply {
            providerAdapter = ProviderAdapter()
            adapter = providerAdapter
            layoutManager = LinearLayoutManager(context)
            providerAdapter.setOnItemClickListener { _, _, position ->
                // 隐藏软键盘
                val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(binding.remarkInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                // position indexes filteredProviders, the same list last passed to the adapter, so
                // the two must stay in step.
                viewModel.selectedProvider.value = filteredProviders?.get(position)
                // Clearing the focus fires the focus listener below, which hides the list.
                binding.remarkInput.clearFocus()
            }
        }

        binding.remarkInput.apply {
            setOnFocusChangeListener { _, focused ->
                if (focused) {
                    providerAdapter.setList(filterProviders())
                    binding.workerList.visibility = View.VISIBLE
                    // Each time the field gains focus, the earlier selection is cleared, so the
                    // user must pick again from the list.
                    viewModel.selectedProvider.value = null
                } else {
                    binding.workerList.visibility = View.GONE
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Every edit refilters the list against the current text.
                    providerAdapter.setList(filterProviders())
                }

            })
        }
    }

    private fun filterProviders(): List<ProviderModel>? {
        // The match is a case-sensitive substring test on name; empty text keeps every provider,
        // and the result is null when the shared list has no value yet.
        filteredProviders = sharedModel.providerList.value?.filter {
            it.name.contains(binding.remarkInput.text.toString())
        }

        return filteredProviders
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Each row shows only the provider's name, in the tv view of item_simple.
     */
    class ProviderAdapter : BaseQuickAdapter<ProviderModel, BaseViewHolder>(R.layout.item_simple) {
        override fun convert(holder: BaseViewHolder, item: ProviderModel) {
            holder.setText(R.id.tv, item.name)
        }
    }

    interface ProviderSelectListener {
        fun onProviderSelected(providerId: String)
    }

    var listener: ProviderSelectListener? = null
}
