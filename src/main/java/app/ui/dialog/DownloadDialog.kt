package app.ui.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import cn.velteto.housekeeper.service.UpdateService

/**
 * Shows the progress of the update download that UpdateService runs, read once a second, and
 * closes when it is complete.
 */
class DownloadDialog : DialogFragment() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var progressDialog: ProgressDialog

    private val progressRunnable = object : Runnable {
        override fun run() {
            progressDialog.progress = UpdateService.downloadProgress
            if (UpdateService.downloadProgress >= 100) {
                dismissAllowingStateLoss()
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        progressDialog = ProgressDialog(requireContext()).apply {
            setTitle("下载更新")
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
        }
        handler.post(progressRunnable)
        return progressDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
    }
}
