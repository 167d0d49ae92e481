/*
 * Writes a bitmap as a full-quality JPEG into a fixed DCIM subfolder and picks the storage route
 * by API level. Below Android 10 it writes a file directly under external storage and broadcasts a
 * media scan so the gallery lists it. From Android 10 on it inserts a MediaStore row with a
 * relative path and streams the JPEG into the returned URI.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream

class ImageSaver {
    companion object {
        fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val externalStorage = Environment.getExternalStorageDirectory()
                val dcimDir =
                    File(externalStorage, Environment.DIRECTORY_DCIM + File.separator + "Acme")

                // mkdirs also creates any missing parent folders; its result is not checked.
                if (!dcimDir.exists()) {
                    dcimDir.mkdirs()
                }

                val imageFile = File(dcimDir, fileName)
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }

                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(imageFile.path))
                    )
                )

            } else {
                // Android 10 brought scoped storage, so this route goes through MediaStore instead
                // of a direct file path.
                saveBitmapToMediaStore(context, bitmap, fileName)
            }
        }

        private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, fileName: String) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DESCRIPTION, "This is an image")
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.TITLE, "Image.jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Acme")
            }

            val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver

            // If insert returns null, nothing is written and the method returns without any
            // signal.
            val insertUri = resolver.insert(external, values)

            insertUri?.let {
                resolver.openOutputStream(it).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                }
            }

        }
    }

}
