/*
 * Serves the worker screens' data by forwarding each call to the Retrofit API held by httpManager
 * and returning its BaseModel result unchanged. Picture upload is the one method with its own
 * logic: it compresses the files on the IO dispatcher, then fetches a sign token for each
 * compressed file and posts that file as a multipart form to httpManager.uploadUrl. uploadAvator
 * reuses that path for a single file.
 */
package cn.velteto.housekeeper.ui.worker

import app.core.housekeeper.HousekeeperRepository
import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Specialty
import cn.velteto.housekeeper.data.model.WorkerCommentModel
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.data.params.HousekeeperParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

import com.zxy.tiny.Tiny

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * 家政工相关数据
 */
class WorkerRepositoryImpl(private val httpManager: HttpManager) : HousekeeperRepository {
    override suspend fun getCommonCodeValue2(code: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodeValue(code)
    }

    override suspend fun createHousekeeper(param: HousekeeperParam): BaseModel<String> {
        return httpManager.api.createHousekeeper(param)
    }

    override suspend fun getSpecialty(): BaseModel<List<Specialty>> {
         return httpManager.api.getSpecialty()
    }

    override suspend fun getWorkerComment(id: String): BaseModel<List<WorkerCommentModel>> {
        return httpManager.api.getWorkerComment(id)
    }

    /**
     * Takes the first path from uploadPictures, or returns an empty string when the returned list
     * is empty, so callers get "" when no file obtained a token.
     */
    override suspend fun uploadAvator(file: File, fileName: String): String {
        val uploadPictures = uploadPictures(listOf(file),fileName)
        if (uploadPictures.isNotEmpty()) {
            return uploadPictures[0]
        }
        return ""
    }

    override suspend fun getWorkerDetail(id: String): BaseModel<WorkerInfoModel> {
        return httpManager.api.getWorkerDetail(id)
    }

    override suspend fun activeOrFrozenHousekeeper(id: String): BaseModel<String> {
       return  httpManager.api.activeOrFrozenHousekeeper(id)
    }

    override suspend fun getWorkersInfo(keyword: String?, areaId: String?, typeId: String?): BaseModel<List<WorkerInfoModel>> {
        return httpManager.api.getWorkersInfo(keyword,areaId,typeId)
    }

    override suspend fun updateHousekeeper(param: HousekeeperParam): BaseModel<String> {
        return httpManager.api.updateHousekeeper(param)
    }

    /**
     * Runs on Dispatchers.IO because Tiny's batchCompressSync compresses synchronously. The result
     * holds one download path for each compressed file whose token response succeeded and carried
     * data, in output order; for example, three pictures where the second token request fails give
     * two paths.
     */
    override suspend fun uploadPictures(pictures: List<File>,fileName:String) = withContext(Dispatchers.IO) {
        val outfiles = Tiny.getInstance()
            .source(pictures.toTypedArray())
            .batchAsFile()
            .withOptions(Tiny.FileCompressOptions())
            .batchCompressSync()
        val listDatas = arrayListOf<String>()
        outfiles.outfiles.forEach {
            // A new token is requested for every file, each time with the same fileName.
            val commonCodeValue = httpManager.api.getCustomSignToken(fileName)
            if (commonCodeValue.isSuccessful()) {
                val value = commonCodeValue.data
                val requestPicture = RequestBody.create(MultipartBody.FORM, File(it))
                if (value != null) {
                    // The path comes from the token data and is recorded before the upload call
                    // below, not taken from the upload response.
                    listDatas.add(value.downloadFilePath)
                    val builder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                    // The form carries key, then token, then the file part named file.
                    builder.addFormDataPart("key",value.key)
                        .addFormDataPart("token",value.token)
                    builder.addFormDataPart("file", "file", requestPicture)
                    val multipartBody = builder.build()
                    // 上传图片
                    httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBody)
                }
            }
        }
        return@withContext listDatas
    }


}
