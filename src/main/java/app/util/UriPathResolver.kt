package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

object UriPathResolver {
    /**
     * The file path behind a picked file's Uri: a file Uri's own path, or the data column of the
     * media store row (media documents are looked up by their id). Null when it can't be found.
     */
    @JvmStatic
    fun resolvePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        var contentUri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.media.documents") {
            // A media document id reads "image:42".
            contentUri = MediaStore.Files.getContentUri("external")
            selection = "${MediaStore.MediaColumns._ID}=?"
            selectionArgs = arrayOf(DocumentsContract.getDocumentId(uri).substringAfter(':'))
        }
        return try {
            context.contentResolver.query(contentUri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
