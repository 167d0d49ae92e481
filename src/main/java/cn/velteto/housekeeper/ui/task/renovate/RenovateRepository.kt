/*
 * Implements RenovateApi by passing each call straight to httpManager.api. The exception is
 * renovateUpdate, which works on the IO dispatcher: it compresses local images, uploads each one
 * with its own signed token, and replaces the param's image list with remote paths before saving.
 * A failed token request ends the update early with an error model, and the save is then not sent.
 */
package cn.velteto.housekeeper.ui.task.renovate

import app.renovate.RenovateApi
import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RenovateBean
import cn.velteto.housekeeper.data.params.RenovateParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import com.zxy.tiny.Tiny
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RenovateRepository(private val httpManager: HttpManager) : RenovateApi {

    override suspend fun getRenovateList(appointmentId: String, stageCode: String): BaseModel<List<RenovateBean>> {
        return httpManager.api.renovateStageList(appointmentId,stageCode)
    }

    override suspend fun addRenovateStage(param: RenovateParam): BaseModel<String> {
        return httpManager.api.addRenovateStage(param)
    }

    override suspend fun deleteRenovateStage(id: String): BaseModel<String> {
        return httpManager.api.deleteRenovateStage(id)
    }

    override suspend fun renovatePush(id: String): BaseModel<String> {
        return httpManager.api.renovatePush(id)
    }

    override suspend fun renovateUpdate(param: RenovateParam): BaseModel<String> = withContext(Dispatchers.IO){
        // Paths containing "http" count as already uploaded, and every other path counts as a
        // local file.
        val newPaths = param.imageList?.filter { it.contains("http") }
        val needUpload = param.imageList?.filter { !it.contains("http") }
        // With no local files, the param is saved unchanged.
        if (!needUpload.isNullOrEmpty()){
            val options = Tiny.FileCompressOptions()//创建压缩配置
            // Compresses synchronously, which blocks only the IO thread this runs on.
            val compresssResult = Tiny.getInstance().source(needUpload.toTypedArray())
                .batchAsFile()
                .apply { withOptions(options) }
                .batchCompressSync()
            val paths= arrayListOf<String>()

            // 逐个上传本地图片，记录上传后的地址
            compresssResult.outfiles.forEach {
                // Each file asks for its own token. The download path is recorded before the
                // upload, and the upload's result is not checked.
                val t = httpManager.api.getCustomSignToken("Renovate")
                if (t.isSuccessful()){
                    val token = t.data
                    val requestFile = RequestBody.create(MultipartBody.FORM, File(it))
                    // A file whose token call fails or returns no data stops the save with
                    // the failure.
                    if (token != null){
                        paths.add(token.downloadFilePath)
                        val builder = MultipartBody.Builder()
                        builder.setType(MultipartBody.FORM)
                        builder.addFormDataPart("key", token.key)
                        builder.addFormDataPart("token",token.token)
                        builder.addFormDataPart("file", "file", requestFile)
                        httpManager.api.uploadCustomSign(httpManager.uploadUrl, builder.build())
                    } else {
                        return@withContext BaseModel<String>(500, "图片上传失败", null)
                    }
                } else {
                    // Files uploaded before the failure stay uploaded, but the save is not sent.
                    return@withContext BaseModel<String>(t.code, t.message, null)
                }
            }
            // Uploaded paths come first, followed by the remote ones: [L1, R1, L2] becomes [U1,
            // U2, R1].
            if (newPaths != null){
                paths.addAll(newPaths)
            }
            param.imageList = paths
        }
        httpManager.api.renovateUpdate(param)
    }


}
