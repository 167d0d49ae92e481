/*
 * Shows a QR code built from the "url" argument and lets the user share it or save it to the
 * device. onCreateView draws the bitmap into closeImage and wires subtitleTextView to sharing and
 * titleTextView to saving, both through throttled listeners that call back into the dialog. Saving
 * goes through checkAndSave, which asks for the write-storage permission when it is missing and
 * saves only once it is granted. The write runs on an IO coroutine and then switches to the main
 * dispatcher to show a toast and dismiss. The bitmap field is state that is set at view creation
 * and read by both actions.
 */
package cn.velteto.housekeeper.ui.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.lifecycle.Observer
import app.databinding.DialogBindWechatBinding
import app.res.lastClickTime
import app.ui.dialog.BaseDialog
import app.util.ImageSaver
import app.util.QrCodeUtil
import app.map.permission.PermissionManager
import app.map.permission.PermissionState
import cn.velteto.housekeeper.dipToPxInt
import cn.sharesdk.onekeyshare.OnekeyShare
import com.mob.MobSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BindWechatDialog : BaseDialog() {
    /**
     * Set only when arguments are present; both sharing and saving read it.
     */
    private var bitmap: Bitmap? = null
    private lateinit var binding: DialogBindWechatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBindWechatBinding.inflate(inflater, container, false)
        arguments?.let {
            val data = it.getString("url")
            // The side is 240 dp in pixels, which fits inside the 280 dp window width set in
            // onResume.
            bitmap = QrCodeUtil.createQrCode(data, dipToPxInt(240))
            binding.closeImage.setImageBitmap(bitmap)
        }
        // With an 800 ms interval, a second tap 500 ms after the first is dropped and one at 900
        // ms goes through.
        binding.subtitleTextView.setOnClickListener(ShareClickListener(binding.subtitleTextView, 800, this))
        binding.titleTextView.setOnClickListener(SaveClickListener(binding.titleTextView, 800, this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog window exists by then; the width is fixed at 280 dp
        // and the height follows the content.
        dialog?.window?.setLayout(dipToPxInt(280), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun checkAndSave() {
        val permissionManager = PermissionManager(this)
        if (!permissionManager.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Only a Granted state leads to saving; any other state saves nothing and leaves the
            // dialog open. The observer is tied to this dialog's lifecycle.
            permissionManager.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).observe(this, Observer<PermissionState> {
                if (it is PermissionState.Granted) {
                    saveBitmap()
                }
            })
        } else {
            saveBitmap()
        }
    }

    private fun saveBitmap() {
        GlobalScope.launch(Dispatchers.IO) {
            // Naming the file by the current millisecond gives each save a distinct name unless
            // two saves fall in the same millisecond.
            val file = System.currentTimeMillis().toString() + ".jpg"
            ImageSaver.saveBitmap(requireContext(), bitmap!!, file)
            // The toast and the dismiss must run on the main thread, so they run on
            // Dispatchers.Main after the IO write returns.
            async(Dispatchers.Main) {
                showToast("图片已保存至相册")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun shareImage() {
        val oks = OnekeyShare()
        oks.setImageData(bitmap)
        // The share sheet is opened with the MobSDK context rather than this dialog's context.
        oks.show(MobSDK.getContext())
    }

    // Skips clicks that come within [interval] ms of the previous one; checkable views always pass.
    class ShareClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: BindWechatDialog,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The last-click time is stored on the target view, so taps are throttled per view;
            // Checkable targets bypass the interval.
            val undoShortTap = currentTime - target.lastClickTime > interval || target is Checkable
            if (undoShortTap) {
                target.lastClickTime = currentTime
                dialog.shareImage()
            }
        }
    }

    // Skips clicks that come within [interval] ms of the previous one; checkable views always pass.
    class SaveClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: BindWechatDialog,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val undoShortTap = currentTime - target.lastClickTime > interval || target is Checkable
            if (undoShortTap) {
                target.lastClickTime = currentTime
                dialog.checkAndSave()
            }
        }
    }
}
