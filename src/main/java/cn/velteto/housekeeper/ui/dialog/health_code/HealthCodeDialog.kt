/*
 * Shows a dialog with two image slots held in imageUrls, each filled either from certificates the
 * view model loads for the "id" argument or from a picture the user picks. Tapping an empty slot
 * records the pending slot in pictureType, checks storage permission, then launches a content
 * picker whose result lands in handlePictureResult. Tapping a filled slot opens ShowImagesActivity
 * at that index, and the matching close view resets the slot to the upload placeholder. The submit
 * view uploads both paths in slot order, and only once both are set.
 */
package cn.velteto.housekeeper.ui.dialog.health_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.res.EventObserver
import app.databinding.DialogHealthCodeBinding
import app.ui.dialog.BaseDialog
import app.util.AppUtils
import app.util.CacheFiles
import app.util.ContentCopier
import app.util.DateUtils
import app.util.GlideHelper
import app.util.RoundedCornersTransform
import app.util.UriPathResolver
import app.map.permission.ActivityResultData
import app.map.permission.PermissionManager
import app.map.permission.PermissionState
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.ShowImagesActivity
import java.io.File

class HealthCodeDialog : BaseDialog() {

    private lateinit var binding: DialogHealthCodeBinding
    /**
     * Which slot the next picker result fills; it is set just before checkPermissionAndOpenGallery
     * and read in handlePictureResult, so a later tap overwrites it before an earlier result
     * arrives.
     */
    private  var pictureType = PictureType.HEALTH_CODE
    /**
     * Index 0 holds the health-code image and index 1 the trip image; a null entry means the slot
     * is empty, which is what the click handlers test.
     */
    private  val imageUrls = Array<String?>(2) { null }


    private val viewModel: HealthCodeViewModel by lazy {
        ViewModelProvider(this, HealthCodeViewModelFactory())[HealthCodeViewModel::class.java]
    }

    lateinit var permissionManager: PermissionManager

    private lateinit var mGalleryFile: File

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealthCodeBinding.inflate(inflater, container, false)
        // The id may be null when the dialog has no arguments; it is assigned before
        // getCertificateData runs below.
        viewModel.certificateId = arguments?.getString("id")
        permissionManager = PermissionManager(this)
        // This one cache file is offered to the picker as EXTRA_OUTPUT in openGallery and is
        // reused on every pick.
        mGalleryFile = CacheFiles.getCacheFile(requireContext(), "head_icon_gallery_ttt.jpg")

        setupListeners()
        observeViewModel()

        viewModel.getCertificateData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fixes the width at 320 dp converted to pixels while height follows content; doing it in
        // onResume means the dialog window already exists.
        dialog?.window?.setLayout(dipToPxInt(320), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun observeViewModel() {

        // Each certificate is routed by its remark: the first matched value fills slot 0 and shows
        // closeIv, the second fills slot 1 and shows qrCodeIv, and any other remark is ignored.
        viewModel.certificates.observe(viewLifecycleOwner) {
            it.forEach { result ->
                when (result.remark) {
                    "健康码" -> {
                        imageUrls[0] = result.imageUrl
                        binding.closeIv.visibility = View.VISIBLE
                        GlideHelper.getRequestManager(requireContext())
                            .load(result.imageUrl).transform(
                                RoundedCornersTransform(requireContext(), 4)
                            )
                            .into(binding.logoIv)
                    }

                    "行程卡" -> {
                        imageUrls[1] = result.imageUrl
                        binding.qrCodeIv.visibility = View.VISIBLE
                        GlideHelper.getRequestManager(requireContext())
                            .load(result.imageUrl).transform(
                                RoundedCornersTransform(requireContext(), 4)
                            )
                            .into(binding.shareIv)

                    }
                }
            }
        }

        viewModel.toastLive.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })

        // A true event shows the loading indicator, while a false event dismisses the whole
        // dialog, not just the indicator.
        viewModel.loadingManager.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showLoading()
            } else {
                dismissAllowingStateLoss()
            }
        })

    }

    private fun setupListeners() {
        binding.apply {

            logoIv.setOnClickListener {
                if (imageUrls[0] == null) {
                    pictureType = PictureType.HEALTH_CODE
                    checkPermissionAndOpenGallery()
                } else {
                    // Both slots are passed so the viewer can page between them, starting at index
                    // 0.
                    ShowImagesActivity.start(context, imageUrls.toList() as ArrayList<String>, 0)
                }
            }

            shareIv.setOnClickListener {
                if (imageUrls[1] == null) {
                    pictureType = PictureType.ROUTER
                    checkPermissionAndOpenGallery()
                } else {
                    ShowImagesActivity.start(context, imageUrls.toList() as ArrayList<String>, 1)
                }
            }

            // Clearing slot 0 and restoring the placeholder makes the next tap on logoIv open the
            // picker again instead of the viewer.
            closeIv.setOnClickListener {
                it.visibility = View.GONE
                imageUrls[0] = null

                GlideHelper.getRequestManager(requireContext())
                    .load(R.drawable.ic_upload_repair_photo)
                    .into(binding.logoIv)
            }

            qrCodeIv.setOnClickListener {
                it.visibility = View.GONE
                imageUrls[1] = null
                GlideHelper.getRequestManager(requireContext())
                    .load(R.drawable.ic_upload_repair_photo)
                    .into(binding.shareIv)
            }

            titleTv.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Slot 0 is checked before slot 1, so with both empty only the first toast shows; past
            // both checks every entry is non-null, so the !! cannot throw and the list is ordered
            // health code then trip.
            statusTv.setOnClickListener {

                if (imageUrls[0] == null) {
                    showToast("请选择健康码")
                    return@setOnClickListener
                }

                if (imageUrls[1] == null) {
                    showToast("请选择行程轨迹")
                    return@setOnClickListener
                }

                val uploadList = mutableListOf<String>()
                imageUrls.forEach {
                    uploadList.add(it!!)
                }

                viewModel.certificateUpload(uploadList)
            }
        }
    }


    /**
     * A non-OK result or a missing intent leaves both slots unchanged.
     */
    private fun handlePictureResult(result: ActivityResultData) {

        if (result.resultCode == Activity.RESULT_OK && result.data != null) {

            var path = UriPathResolver.resolvePath(context, result.data!!.data)
            val mode = File(path)
            // Example: a photo last modified the day before formats to that day's yyyy-MM-dd
            // string, which differs from todayDate, so a toast shows and the slot stays as it was.
            val timeStamp = mode.lastModified().toString()
            // Only pictures last modified today are accepted
            if (DateUtils.formatMillis(timeStamp, "yyyy-MM-dd") != DateUtils.todayDate()) {
                showToast(getString(R.string.please_select_today_picture))
                return
            }

            if (TextUtils.isEmpty(path)) {
                AppUtils.showToast(context, requireContext().getString(R.string.error_pick_photo))
            } else {
                // On Android 10 and later the picked content is copied into a new cache file named
                // by the current millis, and that file's path replaces the resolved one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Copy the picked content into a private cache file and use that path instead
                    path =
                        CacheFiles.getCacheFile(
                            requireContext(),
                            "${System.currentTimeMillis()}.jpg"
                        ).absolutePath
                    ContentCopier.copyUriToFile(
                        requireContext(),
                        result.data!!.data!!, path
                    )
                }
            }

            // The slot chosen by pictureType stores the final path and its close view is shown;
            // Glide then loads that path into the matching image view.
            var v: AppCompatImageView? =null
            if (pictureType == PictureType.HEALTH_CODE) {
                imageUrls[0] = path
                v = binding.logoIv
                binding.closeIv.visibility = View.VISIBLE
            } else {
                imageUrls[1] = path
                v = binding.shareIv
                binding.qrCodeIv.visibility = View.VISIBLE
            }

            GlideHelper.getRequestManager(requireContext())
                .load(path).transform(
                    RoundedCornersTransform(requireContext(), 4)
                )
                .into(v)

        }
    }

    private fun openGallery() {

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        // From Android 7 on, mGalleryFile is wrapped in a FileProvider content URI with read and
        // write grants and attached as EXTRA_OUTPUT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fileUri = FileProvider.getUriForFile(
                requireContext(),
                "cn.velteto.housekeeper.fileProvider",
                mGalleryFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The result comes back through the LiveData returned by requestActivityResult, observed
        // for the view's lifecycle.
        permissionManager.requestActivityResult(intent, 5566)
            .observe(viewLifecycleOwner) {
                handlePictureResult(it)
            }
    }

    private fun checkPermissionAndOpenGallery() {
        val context = requireContext()
        // If READ_EXTERNAL_STORAGE is already held the picker opens at once; otherwise it opens
        // only on a Granted state, and any other state shows a toast.
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE

        if (permissionManager.hasPermissions(context, permission)) {
            openGallery()
        } else {
            permissionManager.requestPermissions(permission)
                .observe(viewLifecycleOwner) { state ->
                    if (state is PermissionState.Granted) {
                        openGallery()
                    } else {
                        showToast("上传图片需要访问文件权限")
                    }
                }
        }
    }


    /**
     * HEALTH_CODE selects slot 0 and ROUTER selects slot 1.
     */
    enum class PictureType {
        HEALTH_CODE,
        ROUTER
    }
}
