package app.common.core.util

import android.content.Context
import android.os.Environment
import java.io.File

object SDCardUtil {
    /**
     * A file in the app's own pictures folder on external storage (internal files when that is
     * missing), which the FileProvider shares. Nothing is created on disk.
     */
    fun getAppSpecificFile(context: Context, name: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return File(dir, name)
    }
}
