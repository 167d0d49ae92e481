/*
 * Shows a fixed-size dialog that lists a customer's addresses and reports the outcome to the host
 * through three optional callbacks. onViewCreated copies the argument ids into a dialog-scoped
 * view model and loads the list. The adapter gets the same view model, so row actions go straight
 * to it. The dialog observes the view model's one-shot events to run the callbacks and close
 * itself.
 */
package cn.velteto.housekeeper.ui.dialog.address

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider
import app.databinding.DialogSelectAddressBinding
import app.res.EventObserver
import app.ui.address.SelectAddressAdapter
import app.ui.dialog.BaseDialog
import app.util.AppUtils
import cn.velteto.housekeeper.R

/**
 * 更换地址dialog
 */
class SelectAddressDialog : BaseDialog() {
    /**
     * Set by the host before showing; each one is null-checked, so any can be left unset.
     */
    var onConfirm : (() -> Unit )? = null
    var onCancel : (() -> Unit )? = null
    var onAddressSelected : (() -> Unit )? = null
    /**
     * Created on first use and scoped to this dialog fragment. The factory below supplies the
     * repository.
     */
    private val viewModel: SelectAddressViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(SelectAddressViewModel::class.java)
    }
    private lateinit var binding: DialogSelectAddressBinding
    private lateinit var adapter: SelectAddressAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.Dialog_NoTitle)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Together with the non-cancelable settings, this leaves the view model's events as the
        // only way to close the dialog.
        dialog.setOnKeyListener(BackKeyListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectAddressBinding.inflate(inflater, container, false).apply {
            setViewModel(this@SelectAddressDialog.viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, after the window exists, so the dialog keeps its 300 by 400 dp
        // size.
        dialog?.window?.setLayout(dpToPx(300f), dpToPx(400f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, no ids are set and no load starts, so the list stays empty.
        arguments?.let {
            viewModel.apply {
                customerId = it.getString("customer_id")
                serviceDetailId = it.getString("service_detail_id")
                getAddresses()
            }
        }
        viewModel.apply {
            toastLive.observe(viewLifecycleOwner, EventObserver {msg -> AppUtils.showToast(context, msg) })
            // A successful selection sends selected and then cancel, so onAddressSelected runs
            // before onCancel and the dismiss.
            cancel.observe(viewLifecycleOwner, EventObserver {
                onCancel?.invoke()
                dismiss()
            })
            dismiss.observe(viewLifecycleOwner, EventObserver { dismiss() })
            confirm.observe(viewLifecycleOwner, EventObserver { onConfirm?.invoke() })
            selected.observe(viewLifecycleOwner, EventObserver { onAddressSelected?.invoke() })
        }

        binding.lifecycleOwner = viewLifecycleOwner
        adapter = SelectAddressAdapter(viewModel)
        binding.addressList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true for both the down and the up back-key event, which consumes them; all
            // other keys pass through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repository = RepositoryProvider.taskRepository
            return SelectAddressViewModel(repository) as T
        }
    }
}
