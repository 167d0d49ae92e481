/*
 * Shows a centered dialog asking for an order name and amount, and passes both, trimmed, to
 * listener.onConfirm once neither is empty. An empty field shows a toast and keeps the dialog
 * open. Confirming dismisses the dialog before calling the listener, and cancel only dismisses.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import cn.velteto.housekeeper.R

class OrderInfoDialogFragment : BaseDialog() {
    var listener: OrderInfoListener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_add_order_info, null)
        val nameEdit = root.findViewById<EditText>(R.id.name_edit)!!
        val moneyEdit = root.findViewById<EditText>(R.id.money_edit)!!
        val confirmBtn = root.findViewById<TextView>(R.id.ensure_btn)!!
        val cancelBtn = root.findViewById<TextView>(R.id.cancel_btn)!!

        val dialog = Dialog(requireContext(), R.style.Translucent_NoTitle)
        dialog.setContentView(root)
        confirmBtn.setOnClickListener {
            val name = nameEdit.text.toString().trim()
            val money = moneyEdit.text.toString().trim()
            when {
                name.isEmpty() -> {
                    showToast("请填写订单名称")
                    return@setOnClickListener
                }
                money.isEmpty() -> {
                    showToast("请填写订单金额")
                    return@setOnClickListener
                }
                else -> {
                    dismiss()
                    listener?.onConfirm(name, money)
                }
            }
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        // root was inflated without a parent, so its layout params come from setContentView above
        // and must be read after it. A 1080 px wide screen gives a 920 px wide content view.
        val layoutParams = root.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels - 160
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        root.layoutParams = layoutParams
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the trimmed name and money exactly as entered; the amount is passed as text and is
     * not parsed here.
     */
    interface OrderInfoListener {
        fun onConfirm(name: String, money: String)
    }
}
