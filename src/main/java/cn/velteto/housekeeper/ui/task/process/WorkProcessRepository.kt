/*
 * Uploads a work record's photos and then submits the record, all on the IO dispatcher. The photos
 * are compressed in one synchronous batch. Each compressed file gets its own upload token and is
 * sent as a multipart form. The collected download addresses then go out with the id and text in a
 * single submit call.
 */
package cn.velteto.housekeeper.ui.task.process

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.WorkProcess
import cn.velteto.housekeeper.data.params.WorkProcessParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import com.zxy.tiny.Tiny
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import ui.workprocess.WorkProcessApi

class WorkProcessRepository(private val httpManager: HttpManager) : WorkProcessApi {
    override suspend fun submit(
        id: String,
        workProcessInfo: String,
        list: MutableList<WorkProcess>
    ): BaseModel<String> =
        withContext(Dispatchers.IO) {
            // Holds download addresses in file order; a file whose token request fails stops
            // the submission with the failure.
            val paths = arrayListOf<String>()
            // The add tile and entries without a path are dropped. If nothing remains, compression
            // is skipped and the submit call carries an empty address array.
            val files = list.filterNot { it.isAddImg }.mapNotNull {
                it.path
            }
            // Compress the photos, then upload each one with its own upload token
            if (files.isNotEmpty()) {
                Tiny.getInstance().source(files.toTypedArray()).batchAsFile().apply {
                    withOptions(Tiny.FileCompressOptions())
                }.batchCompressSync().outfiles.forEach { file ->
                    val signToken = httpManager.api.getCustomSignToken("WorkProcess")
                    // Returning from withContext ends submit itself with an error result, so no
                    // later file is uploaded and nothing is submitted.
                    if (signToken.isSuccessful()) {
                        signToken.data?.apply {
                            // The address is recorded before the upload call, in the same order as
                            // the compressed files.
                            paths.add(downloadFilePath)
                            val reqFile = RequestBody.create(MultipartBody.FORM, File(file))
                            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("key", key)
                                .addFormDataPart("token", token)
                                .addFormDataPart("file", "file", reqFile)
                                .build()
                            httpManager.api.uploadCustomSign(httpManager.uploadUrl, requestBody)
                        } ?: return@withContext BaseModel<String>(500, "图片上传失败", null)
                    } else return@withContext BaseModel<String>(signToken.code, signToken.message, null)
                }
            }
            // Submit the work process together with the uploaded photo addresses
            httpManager.api.submitWorkProcess(
                WorkProcessParam(
                    id, paths.toTypedArray(), workProcessInfo
                )
            )
        }
}
