/*
 * Shows a QR code for the url argument in a centred dialog that is 240 dp wide. The dialog cannot
 * be cancelled with back or an outside touch, so the close button is the only way out. That
 * button's clicks are debounced.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import app.res.lastClickTime
import app.util.QrCodeUtil
import cn.velteto.housekeeper.R

class QrCodeDialog : BaseDialog() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_qrcode, null)
    view.findViewById<ImageView>(com.sdk.R.id.image)!!.run {
      val url = arguments?.getString("url")
      if (url != null) {
        // The bitmap is 200 dp square. When no url argument is passed, the image view keeps its
        // layout default.
        val bitmap = QrCodeUtil.createQrCode(url, dpToPx(200f))
        setImageBitmap(bitmap)
      }
    }
    val closeTv = view.findViewById<TextView>(R.id.close_tv)!!
    closeTv.setOnClickListener {
      val currentTimeMillis = System.currentTimeMillis()
      // ignore repeated clicks within 800 ms
      if (currentTimeMillis - closeTv.lastClickTime > 800L || closeTv is Checkable) {
        closeTv.lastClickTime = currentTimeMillis
        dismiss()
      }
    }
    val dialog = Dialog(
      context!!,
      R.style.Dialog_NoTitle
    )
    dialog.setContentView(view)
    // Both back presses and outside touches are disabled, leaving only close_tv to dismiss.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // layoutParams is read after setContentView has attached the view. The width is then fixed at
    // 240 dp, which leaves 20 dp on each side of the 200 dp code.
    val layoutParams = view.layoutParams
    layoutParams.width = dpToPx(240f)
    view.layoutParams = layoutParams
    dialog.window!!.setGravity(Gravity.CENTER)
    return dialog
  }
}
