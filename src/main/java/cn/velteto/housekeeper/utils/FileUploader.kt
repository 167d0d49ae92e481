/*
 * Compresses local files with Tiny, then uploads each one as a multipart form. The upload uses the
 * key and token from a fresh sign-token request for the given bucket. It returns the download
 * paths of the processed files.
 */
package cn.velteto.housekeeper.utils

import cn.velteto.housekeeper.data.retrofit.HttpManager

import com.zxy.tiny.Tiny

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploader(private val httpManager: HttpManager) {
    suspend fun uploadFiles(bucketName: String, paths: Array<String>?): List<String>? {
        // Null or empty input returns null instead of an empty list.
        if (paths.isNullOrEmpty()) {
            return null
        }
        // Compression and network calls run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Compress the files first, then upload each one with its own sign token
            val options = Tiny.FileCompressOptions()
            // Compresses all paths synchronously into new output files; uploads use these outputs,
            // not the original paths.
            val outfileArray = Tiny.getInstance().source(paths).batchAsFile().let {
                it.withOptions(options)
                it.batchCompressSync()
            }.outfiles
            val filePathList = mutableListOf<String>()

            for (path in outfileArray) {
                // A separate token is requested for each file.
                val httpResult = httpManager.api.getCustomSignToken(bucketName)

                if (httpResult.isSuccessful()) {
                    val model = httpResult.data

                    val pathRequestBody = RequestBody.create(MultipartBody.FORM, File(path))

                    model?.let {
                        // A path is recorded only when the token call succeeds with data. The list
                        // can therefore be shorter than the input, while keeping input order.
                        filePathList.add(it.downloadFilePath)

                        val body = MultipartBody.Builder().apply {
                            setType(MultipartBody.FORM)
                            addFormDataPart("key", model.key)
                            addFormDataPart("token", model.token)
                            addFormDataPart("file", "file", pathRequestBody)
                        }
                        httpManager.api.uploadCustomSign(httpManager.uploadUrl, body.build())
                    }
                }
            }

            filePathList
        }
    }
}
