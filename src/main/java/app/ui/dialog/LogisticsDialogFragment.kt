/*
 * Shows an alert dialog that collects two logistics text fields and reports them through
 * onSubmitListener once both are non-empty. After the dialog is shown, the positive button's click
 * handling is replaced, so a failed check shows a toast and keeps the dialog open; the negative
 * button just dismisses. A scan button forwards clicks to onCloseListener through a debouncing
 * listener. onResume sizes the window to 85% of the screen width.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import app.res.ClickUtils
import app.databinding.AddLogisticsDialogBinding

import cn.velteto.housekeeper.R

class LogisticsDialogFragment : BaseDialog() {
    private lateinit var binding: AddLogisticsDialogBinding
    var onSubmitListener: ((logisticsNo: String, logisticsName: String) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    /**
     * binding is set in onCreateDialog, so calling this before then throws
     * UninitializedPropertyAccessException.
     */
    fun setLogisticsNo(logisticsNo: String) {
        binding.nameEdit.setText(logisticsNo)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AddLogisticsDialogBinding.inflate(LayoutInflater.from(context), null)
        binding.scanButton.setOnClickListener(DebouncedClickListener(binding.scanButton, 800, this))
        // Checks nameEdit first and then codeEdit. Only when both are non-empty does it invoke
        // onSubmitListener with them in that order and dismiss.
        val positiveListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    val logisticsNo = binding.nameEdit.text.toString()
                    val logisticsName = binding.codeEdit.text.toString()
                    if (logisticsNo.isEmpty()) {
                        showToast(getString(R.string.please_input_logistics_no))
                        return@OnClickListener
                    } else if (logisticsName.isEmpty()) {
                        showToast(getString(R.string.please_input_logistics_name))
                        return@OnClickListener
                    } else {
                        onSubmitListener?.invoke(logisticsNo, logisticsName)
                        dialogInterface.dismiss()
                    }

                }
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.write_logistics_info))
            .setView(binding.root)
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.ensure), null)
        val alertDialog = builder.create()
        // getButton returns the button only once the dialog is shown. Setting its listener here
        // bypasses AlertDialog's automatic dismiss, which the null listener passed to the builder
        // would otherwise still trigger.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                positiveListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val d: Int = resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen gives a 918 px wide window, while the height
            // wraps the content.
            window.setLayout((d * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Ignores repeated clicks within keepTime ms; checkable views always pass
    class DebouncedClickListener(
        private val v: View,
        private val keepTime: Long,
        private val fragment: LogisticsDialogFragment
    ) :
        View.OnClickListener {

        override fun onClick(clicked: View?) {
            val curTime = System.currentTimeMillis()
            // ClickUtils keeps the last accepted click time per view. With keepTime 800, a second
            // click 500 ms after the first is ignored.
            if (curTime - ClickUtils.getLastClickTime(v) > keepTime || v is Checkable) {
                ClickUtils.setLastClickTime(v, curTime)
                val view = v as AppCompatImageView
                fragment.onCloseListener?.invoke()
            }
        }
    }
}
