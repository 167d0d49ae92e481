/*
 * Collects a line of text in a dialog that is 85% of the screen width. A host sets a callback with
 * setCallback before showing it. The callback receives the text only when the field is not empty,
 * and the dialog then dismisses itself.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogGroupBuyPushBinding

class GroupBuyPushDialog : BaseDialog() {

  private lateinit var binding: DialogGroupBuyPushBinding
  private var callback: ((String) -> Unit)? = null

  fun getCallback(): ((String) -> Unit)? = callback

  fun setCallback(callback: ((String) -> Unit)?) {
    this.callback = callback
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogGroupBuyPushBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    dialog?.window?.apply {
      // The width is recomputed on every resume, so a 1080 px wide display gives a 918 px window.
      // The height follows the content.
      val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    // Tapping nameTv closes the dialog without ever calling the callback.
    binding.nameTv.setOnClickListener {
      dismissAllowingStateLoss()
    }
    binding.priceTv.setOnClickListener {
      val input = binding.inputEt.text?.toString()
      // Null or empty input shows a toast and keeps the dialog open. Text made only of spaces
      // still passes this check.
      if (input.isNullOrEmpty()) {
        showToast("请输入标题")
        return@setOnClickListener
      }
      callback?.invoke(input)
      dismissAllowingStateLoss()
    }
  }
}
