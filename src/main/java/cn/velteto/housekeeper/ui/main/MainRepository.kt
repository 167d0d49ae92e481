package cn.velteto.housekeeper.ui.main

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CustomSignModel
import cn.velteto.housekeeper.data.model.UpdateModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import kotlinx.coroutines.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

class MainRepository(private val httpManager: HttpManager) {
    suspend fun checkUpdate2(version: Int): BaseModel<UpdateModel> {
        return httpManager.api.checkUpdate(version)
    }

    /**
     * Each file is handled on its own and asks for its own token by file name. A file is kept when
     * the token call fails or returns no data, or when the network fails or the upload is
     * cancelled, so that a later start sends it. It is deleted after an upload, or on any other
     * exception, so a file the server refuses is never retried.
     */
    suspend fun uploadLocationLogs(logs: List<File>) = logs.forEach {
        try {
            val model = httpManager.api.getCustomSignToken(it.name)
            if (model.isSuccessful()) {
                val data = model.data as CustomSignModel?
                val mediaType = MultipartBody.FORM
                val file = RequestBody.create(mediaType, it)
                if (data != null) {
                    val body = MultipartBody.Builder()
                        .setType(mediaType)
                        .addFormDataPart("key", data.key)
                        .addFormDataPart("token", data.token)
                        .addFormDataPart("file", "file", file)
                        .build()
                    // The key and token come from the server. The file is deleted only if this
                    // call returns without throwing.
                    httpManager.api.uploadCustomSign(httpManager.uploadUrl, body)
                    it.delete()
                }
            }
        } catch (ignore: Exception) {
            if (ignore !is IOException && ignore !is CancellationException) it.delete()
        }
    }

}
