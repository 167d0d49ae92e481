/*
 * Chooses where a named cache file lives: the app's external cache directory when external storage
 * is mounted and that directory exists, otherwise the internal cache directory.
 */
package app.util

import android.content.Context
import android.os.Environment
import java.io.File

class CacheFiles {
    companion object {
        fun getCacheFile(context: Context, fileName: String): File {
            val filePath =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && context.externalCacheDir != null) {
                    File(context.externalCacheDir, fileName)
                } else {
                    File(context.cacheDir, fileName)
                }
            // Only a path is built here; the file itself is not created.
            return filePath
        }
    }
}
