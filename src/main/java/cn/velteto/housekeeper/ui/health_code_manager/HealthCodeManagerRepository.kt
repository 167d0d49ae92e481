/*
 * Fetches one day's certificates and submits a housekeeper's certificate. Submission compresses
 * the locally picked images with Tiny on the IO dispatcher. Each compressed file is uploaded with
 * a freshly requested sign token, and its download path is written into the bean. Both image URLs
 * are then posted with the temperature and housekeeper id.
 */
package cn.velteto.housekeeper.ui.health_code_manager

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean
import cn.velteto.housekeeper.data.params.CertificateUploadParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import com.zxy.tiny.Tiny
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 健康码管理
 */
class HealthCodeManagerRepository(private val httpManager: HttpManager) {

    suspend fun fetchTodayCertificates(date: String): BaseModel<List<CertificateHousekeeperBean>> {
        return httpManager.api.getTodayCertificates(date)
    }


    suspend fun uploadHousekeeperCertificate(bean: CertificateHousekeeperBean): BaseModel<String> {
        // Returned when either image URL is still null or empty after the upload loop.
        val errorModel = BaseModel<String>(500, "图片上传失败", null)

        val list = mutableListOf<String>()
        if (bean.localHealthCodePath != null) {
            list.add(bean.localHealthCodePath!!)
        }
        if (bean.localTravelCardPath != null) {
            list.add(bean.localTravelCardPath!!)
        }
        run {
            withContext(Dispatchers.IO) {
                // With nothing picked, compression and upload are skipped, so the bean must
                // already hold both URLs to succeed.
                if (list.isEmpty()) return@withContext
                val options: Tiny.FileCompressOptions = Tiny.FileCompressOptions()
                val outfiles = Tiny.getInstance().source(list.toTypedArray()).batchAsFile().withOptions(options).get().outfiles
                for (path in outfiles) {
                    val tokenModel = httpManager.api.getCustomSignToken("送回")
                    // A failed token request or null token data skips that file, leaving its local
                    // path set and its URL unchanged.
                    if (tokenModel.isSuccessful()) {
                        val signModel = tokenModel.data
                        val file = File(path)
                        val requestBody = RequestBody.create(MultipartBody.FORM, file)
                        if (signModel != null) {
                            // Each file goes to the first field whose local path is still set,
                            // health code before travel card. With both set, the first output
                            // fills the health code and the second fills the travel card. Clearing
                            // the local path moves the next file on.
                            if (bean.localHealthCodePath != null) {
                                bean.localHealthCodePath = null
                                bean.healthCodeImageUrl = signModel.downloadFilePath
                            } else if (bean.localTravelCardPath != null) {
                                bean.localTravelCardPath = null
                                bean.travelCardImageUrl = signModel.downloadFilePath
                            }
                            val uploadBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", signModel.key).addFormDataPart("token", signModel.token).addFormDataPart("file", "file", requestBody).build()
                            httpManager.api.uploadCustomSign(httpManager.uploadUrl, uploadBody)
                        }
                    }
                }
            }
        }
        if (bean.healthCodeImageUrl.isNullOrEmpty() || bean.travelCardImageUrl.isNullOrEmpty()) {
            return errorModel
        }
        return httpManager.api.uploadHouseKeeperCertificate(CertificateUploadParam(bean.healthCodeImageUrl!!, bean.travelCardImageUrl!!,
            bean.temperature, bean.housekeeperId))
    }

}
