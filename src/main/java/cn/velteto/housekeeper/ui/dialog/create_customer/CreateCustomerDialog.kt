/*
 * Shows a dialog where the user enters a phone number to create a customer. The fragment builds a
 * CreateCustomerViewModel, binds it to the layout, and watches three of its event streams: one
 * closes the dialog, one shows toasts and one passes the created CustomerModel to the optional
 * listener. Because the view model emits the customer before the dismiss event, the listener is
 * told before the dialog closes.
 */
package cn.velteto.housekeeper.ui.dialog.create_customer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.res.EventObserver
import app.databinding.DialogCreateCustomerBinding
import app.ui.dialog.BaseDialog
import app.appoint.repository.AppointRepository
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CustomerModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class CreateCustomerDialog : BaseDialog() {
    lateinit var binding: DialogCreateCustomerBinding

    var listener: CustomerCreatedListener? = null

    /**
     * The back button and outside taps cannot close the dialog, so it normally closes only through
     * the view model's dismiss event.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(context!!, R.style.Dialog_NoTitle).also {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCreateCustomerBinding.inflate(inflater, container, false)

        // Reading viewModel here runs the lazy initializer, so the view model exists before the
        // view is returned.
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * The factory builds the view model with an AppointRepository on HttpManager.instance, and
     * ViewModelProviders scopes it to this fragment.
     */
    val viewModel: CreateCustomerViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = AppointRepository(HttpManager.instance)
                @Suppress("UNCHECKED_CAST")
                return CreateCustomerViewModel(repository) as T
            }
        }).get(CreateCustomerViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // The width is fixed at dpToPx(300f) and the height fits the content; this runs on
            // each resume, after the dialog window exists.
            setLayout(dpToPx(300f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.dismissResult.observe(this, EventObserver {
            dismiss()
        })

        viewModel.toastLive.observe(this, EventObserver {
            showToast(it)
        })

        viewModel.customerResult.observe(this, EventObserver {
            // If no listener is set, the created customer is dropped, though the dialog still
            // closes.
            listener?.onCustomerCreated(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface CustomerCreatedListener {
        fun onCustomerCreated(customer: CustomerModel)
    }
}
