package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TodoFilterDialogBinding
import cn.velteto.housekeeper.data.model.TodoFilterModel

class TodoFilterDialog(private val filterCallback: (TodoFilterModel)->Unit): BaseDialog() {

    private lateinit var binding: TodoFilterDialogBinding
    /**
     * Filled only from arguments; a missing key leaves the field null and its input empty.
     */
    private var name: String? = null
    private var phone: String? = null
    private var address: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            name = it.getString("name")
            phone = it.getString("phone")
            address = it.getString("address")
        }

        binding = TodoFilterDialogBinding.inflate(inflater, container, false)
        binding.apply {
            // Each argument goes into the input whose text is later read back into the same model
            // field, so a value round-trips unchanged.
            endDateInput.setText(name)
            keywordInput.setText(phone)
            nameInput.setText(address)
            resetButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            confirmButton.setOnClickListener {
                // A new model on each confirm; blank inputs become null and so impose no filter,
                // e.g. typing only a phone yields name = null, phone = that text, address = null.
                val model = TodoFilterModel(
                    name = endDateInput.text.toString().let { if (it.isEmpty()) null else it},
                    phone = keywordInput.text.toString().let { if (it.isEmpty()) null else it},
                    address = nameInput.text.toString().let { if (it.isEmpty()) null else it}
                )
                filterCallback(model)
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Width is 85% of the screen width, applied once the dialog window exists.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * .85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
