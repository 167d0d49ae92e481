/*
 * Compresses the report photos, uploads each one with its own signed token, then sends the report
 * carrying the joined download paths. The work runs on the IO dispatcher. The first file whose
 * token request fails ends the call with a failure model instead of the report response.
 */
package cn.velteto.housekeeper.ui.task.report

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.params.ReportParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import com.zxy.tiny.Tiny
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportRepository(private val httpManager: HttpManager) {

    suspend fun uploadScene(files: List<File>, param: ReportParam, fileName: String): BaseModel<String> = withContext(Dispatchers.IO) {
        val tinyOption = Tiny.FileCompressOptions()
        // Compresses all files in one synchronous batch. Each entry of outfiles is a compressed
        // file path that is uploaded below.
        val imgResult = Tiny.getInstance().source(files.toTypedArray())
            .batchAsFile().withOptions(tinyOption).batchCompressSync()

        var downloadUrls = ""
        imgResult.outfiles.forEach {
            // get token
            val tokenResult = httpManager.api.getCustomSignToken(fileName)

            // A file whose token request fails stops the report with the failure.
            if (tokenResult.isSuccessful() && tokenResult.data != null) {
                // upload to qiniu
                val token = tokenResult.data!!
                val partBody = RequestBody.create(MultipartBody.FORM, File(it))
                val multipartBodyBuilder = MultipartBody.Builder()
                multipartBodyBuilder.setType(MultipartBody.FORM)
                multipartBodyBuilder.addFormDataPart("key", token.key)
                multipartBodyBuilder.addFormDataPart("token", token.token)
                multipartBodyBuilder.addFormDataPart("file", "file", partBody)
                // A comma goes only between entries: two files give "p1,p2", and one gives "p1".
                if (downloadUrls != "") {
                    downloadUrls += ","
                }
                downloadUrls += token.downloadFilePath
                // send upload request
                httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyBuilder.build())
            } else return@withContext BaseModel<String>(if (tokenResult.isSuccessful()) 500 else tokenResult.code, "图片上传失败", null)
        }
        // Empty when there are no files.
        param.imageUrl = downloadUrls
        // Runs only after the loop has uploaded every file, and its response becomes the call's
        // result.
        httpManager.api.reportScene(param)
    }


}
