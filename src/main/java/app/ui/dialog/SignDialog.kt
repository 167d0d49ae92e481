package app.ui.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.velteto.housekeeper.widgets.SignBoard

/**
 * The customer signs on a [SignBoard]; confirming hands the signature to [callback].
 */
class SignDialog : DialogFragment() {
    var callback: SignCallback? = null

    fun interface SignCallback {
        fun onSigned(bitmap: Bitmap)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val board = SignBoard(requireContext())
        board.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.density * 300).toInt()
        )
        return AlertDialog.Builder(requireContext())
            .setTitle("客户签名")
            .setView(board)
            .setPositiveButton("确定") { _, _ -> callback?.onSigned(board.getBitmap()) }
            .setNegativeButton("取消", null)
            .create()
    }
}
