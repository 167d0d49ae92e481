/*
 * Lets the user pick a channel from a list passed in the arguments, type a remark, and send both
 * to resultListener. onViewCreated loads the channels before initViews, which gives them to the
 * spinner. Picking an item stores its codeValue in selectedCode. Confirm dismisses the dialog and
 * then invokes the listener with the code and the remark text; cancel only dismisses.
 */
package cn.velteto.housekeeper.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogCardClaimBinding
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.data.model.CommonCode

class CardClaimDialog : BaseDialog() {
    /**
     * Stays null until the spinner reports a selection, so confirming without picking passes null.
     */
    private var selectedCode: String? = null
    private lateinit var binding: DialogCardClaimBinding
    private lateinit var channels: List<CommonCode>
    /**
     * Receives the selected code and the remark; if it is unset, confirm only dismisses.
     */
    var resultListener: ((String?, String?) -> Unit)? = null

    private fun loadChannels() {
        arguments?.let {
            // Needs the "channel" list in the arguments and must run before initViews, which reads
            // channels.
            channels = it.getParcelableArrayList<CommonCode>("channel")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCardClaimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is 85% of the screen; for example, a 1080 px wide screen gives 918 px.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadChannels()
        initViews()
    }

    private fun initViews() {
        binding.run {
            spinnerView.setData(channels)
            spinnerView.onItemSelected {
                // The index refers to the same channels list that was given to the spinner.
                selectedCode = channels[it].codeValue
            }
            confirmText.setOnClickListener(ConfirmClickListener(binding, this@CardClaimDialog))
            cancelText.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    class ConfirmClickListener(
        private val binding: DialogCardClaimBinding,
        private val dialog: CardClaimDialog,
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Dismisses first; the listener still reads selectedCode and the remark from the
            // binding after dismissal.
            dialog.dismissAllowingStateLoss()
            dialog.resultListener?.invoke(dialog.selectedCode, binding.remarkEdit.data)
        }

    }
}
