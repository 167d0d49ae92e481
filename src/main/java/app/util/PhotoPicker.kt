/*
 * Lets a fragment get a local image path from the camera or the gallery. showPickDialog leads to a
 * permission check, then to an intent launched through PermissionManager. That intent's result is
 * observed on the fragment's view lifecycle and turned into a path passed to fetchPathCallback.
 * The fragment must be attached when this object is built, since the context comes from
 * requireContext. It must also have a view when a dialog choice is made, since viewLifecycleOwner
 * is used for observing. cameraFile is shared state: openCamera sets it and handleCameraResult
 * reads it.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import app.common.core.util.SDCardUtil
import app.map.permission.ActivityResultData
import app.map.permission.PermissionManager
import app.map.permission.PermissionState.Granted

import cn.velteto.housekeeper.R

import java.io.File

class PhotoPicker(private val fragment: Fragment, private val fetchPathCallback: (String) -> Unit) {
    private val context: Context = fragment.requireContext()
    private val permissions = PermissionManager(fragment)

    companion object {
        private const val CAMERA_RC = 3344
        private const val GALLERY_RC = 5566
        private const val PHOTO_NAME = "head_icon_gallery_ttt.jpg"
    }

    /**
     * Null until openCamera runs; each camera launch replaces it with a new file named by
     * timestamp.
     */
    private var cameraFile: File? = null

    /**
     * A fixed-name file in app-specific storage, used only as the output target offered to the
     * gallery intent on Android 7 and later.
     */
    private val galleryFile: File = SDCardUtil.getAppSpecificFile(context, PHOTO_NAME)


    fun showPickDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.select_photo)
            .setItems(R.array.camera_and_photo) { dialog, i ->
                if (i == 0) {
                    checkCameraPermission()
                } else {
                    checkGalleryPermission()
                }
            }
            .show()
    }


    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"
        // From Android 7 on, file URIs cannot be shared with other apps, so a FileProvider content
        // URI with read and write grants is passed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(context,
                "cn.velteto.housekeeper.fileProvider",
                galleryFile)
            galleryIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
            galleryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        permissions.requestActivityResult(galleryIntent, GALLERY_RC).observe(fragment.viewLifecycleOwner,
            ::handleGalleryResult)
    }

    private fun checkGalleryPermission() {
        // Both storage permissions must be held. If not, both are requested, and the gallery opens
        // only on Granted; any other state shows a toast.
        if (!permissions.hasPermissions(context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // Do not have permissions, request them now
            permissions.requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observe(fragment.viewLifecycleOwner) { state ->
                    when (state) {
                        is Granted -> {
                            openGallery()
                        }
                        else -> {
                            AppUtils.showToast(context, context.getString(R.string.pick_photo_need_storage_permission))
                        }
                    }
                }
        } else {
            // already have permission
            openGallery()
        }
    }

    private fun checkCameraPermission() {
        if (!permissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            // Do not have permissions, request them now
            permissions.requestPermissions(Manifest.permission.CAMERA)
                .observe(fragment.viewLifecycleOwner) { state ->
                    when (state) {
                        is Granted -> {
                            openCamera()
                        }
                        else -> {
                            AppUtils.showToast(context, context.getString(R.string.take_photo_need_camera_permission))
                        }
                    }
                }
        } else {
            // already have permission
            openCamera()
        }

    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "${System.currentTimeMillis()}.jpg")
        // The same FileProvider rule applies here as in the gallery; before Android 7 a plain file
        // URI is accepted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(context,
                "cn.velteto.housekeeper.fileProvider",
                cameraFile!!)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
        }

        permissions.requestActivityResult(cameraIntent, CAMERA_RC).observe(fragment.viewLifecycleOwner,
            ::handleCameraResult)
    }

    private fun handleGalleryResult(result: ActivityResultData) {
        // A cancelled pick or a result with no intent is ignored without a toast; only an empty
        // resolved path shows an error.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            val filePath = UriPathResolver.resolvePath(context, data!!.data)
            if (TextUtils.isEmpty(filePath)) {
                AppUtils.showToast(context, context.getString(R.string.error_pick_photo))
                return
            }
            // On Android 10 and later, the picked content is copied into a new app-specific file
            // named by timestamp, and that file's path is returned instead of the resolved path.
            // This local shadows the galleryFile field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val galleryFile = SDCardUtil.getAppSpecificFile(context, "${System.currentTimeMillis()}.jpg")
                ContentCopier.copyUriToFile(context, data.data!!, galleryFile.absolutePath)
                fetchPathCallback(galleryFile.absolutePath)
            } else {
                fetchPathCallback(filePath!!)
            }
        }
    }

    private fun handleCameraResult(result: ActivityResultData) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The camera writes to the EXTRA_OUTPUT file, so the result intent is not read; the
            // path set in openCamera is reported.
            cameraFile?.absolutePath?.let { fetchPathCallback(it) }
        }
    }


}
