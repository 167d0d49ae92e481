/*
 * Handles clicks on the attachment submit view. A click is ignored if it comes within interval ms
 * of the last accepted one. Otherwise it toasts a prompt when there are no local or remote files,
 * or submits them through the fragment's view model.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail.extra

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.databinding.ExtraFileFragmentBinding
import app.res.lastClickTime

class DebouncedClickListener(
        private val view: View,
        private val interval: Long,
        private val binding: ExtraFileFragmentBinding,
        private val fragment: ExtraFileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The time is kept on the stored view, not on v, and a Checkable view skips the check.
        // With interval 800, a click 500 ms after the last accepted one is dropped.
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            val tv = view as TextView
            val picturePaths = binding.photoLayout.picturePaths
            val remotePaths = binding.photoLayout.remoteUrls
            if (picturePaths.isNullOrEmpty() && remotePaths.isNullOrEmpty()) {
                fragment.showToast("请选择附件")
            } else {
                fragment.viewModel.submit(picturePaths, remotePaths)
            }
        }
    }
}
