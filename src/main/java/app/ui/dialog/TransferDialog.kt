/*
 * Asks for a single text value and reports it through resultCallback. The binding is created in
 * onCreateView and used in onViewCreated and submit, so both rely on onCreateView having run
 * first. Confirm validates the input before reporting it, and cancel dismisses without a result.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogTransferBinding

class TransferDialog: BaseDialog() {

    private lateinit var binding: DialogTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTransferBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Set by the caller; if it is left null, a valid submit still dismisses but reports nothing.
     */
    var resultCallback: ((String)->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            confirmButton.setOnClickListener {
                submit()
            }
            cancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * .85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun submit() {
        // Empty input shows a toast and keeps the dialog open; any non-empty text, even spaces
        // alone, passes.
        if(binding.amountEditText.text.isNullOrEmpty()) {
            showToast("请填写预约编号！")
            return
        }
        resultCallback?.invoke(binding.amountEditText.text.toString())
        dismissAllowingStateLoss()
    }
}
