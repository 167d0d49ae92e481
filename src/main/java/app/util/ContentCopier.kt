/*
 * Copies the bytes behind a content Uri into a file path and reports success as a Boolean instead
 * of throwing.
 */
package app.util

import android.content.Context
import android.net.Uri
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ContentCopier {
    companion object {
        fun copyUriToFile(context: Context, extUrl: Uri, internalPath: String): Boolean {
            var inputStream: InputStream? = null
            var out: OutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(extUrl)
                // The output file is opened, which creates or truncates it, before the null check
                // below, so a false result can leave an empty file behind.
                out = FileOutputStream(internalPath)
                val buf = ByteArray(1_000)
                var len: Int
                if (inputStream == null) {
                    return false
                }
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // len bytes actually read.
                while (inputStream.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            } catch (ignore: IOException) {
                return false
            } finally {
                inputStream?.close()
                out?.close()
            }
            return true
        }
    }
}
