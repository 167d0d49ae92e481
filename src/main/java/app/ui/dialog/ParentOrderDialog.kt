/*
 * Asks for a parent order number in a dialog that is 85% of the screen width. A callback is
 * registered with setCallback. cancelButton sends the entered number to the callback and
 * dismisses, and confirmButton only dismisses.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LinkParentOrderDialogBinding
import cn.velteto.housekeeper.R

class ParentOrderDialog : BaseDialog() {

  private lateinit var binding: LinkParentOrderDialogBinding
  private var callback: ((String) -> Unit)? = null

  fun getCallback(): ((String) -> Unit)? = callback

  fun setCallback(callback: ((String) -> Unit)?) {
    this.callback = callback
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = LinkParentOrderDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    dialog?.window?.apply {
      val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This button submits the input, despite its name.
    binding.cancelButton.setOnClickListener {
      val parentOrderNo = binding.inputEdit.text.toString()
      // isBlank also rejects input made only of spaces. In that case a toast appears and the
      // dialog stays open.
      if (parentOrderNo.isBlank()) {
        showToast(getString(R.string.input_parent_order_no))
      } else {
        this.callback?.invoke(parentOrderNo)
        dismissAllowingStateLoss()
      }
    }
    // This button closes the dialog without calling the callback.
    binding.confirmButton.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }
}
