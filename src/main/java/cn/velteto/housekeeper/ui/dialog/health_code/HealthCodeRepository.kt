/*
 * Builds a two-picture certificate submission. Entries containing "http" are kept as
 * already-uploaded addresses in their own slots. The rest are compressed with Tiny on the IO
 * dispatcher, and each is uploaded with a freshly requested sign token whose download path fills
 * the next empty slot. The certificate upload call is made only when both slots are filled.
 * Certificate lookup is a direct pass-through to the API.
 */
package cn.velteto.housekeeper.ui.dialog.health_code

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CertificateBean
import cn.velteto.housekeeper.data.params.CertificateUploadParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

import com.zxy.tiny.Tiny

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

class HealthCodeRepository constructor(private val httpManager: HttpManager) {
    suspend fun certificateUpload(list: List<String>) : BaseModel<String> {
        // Two slots, indexed like the input list, so an address that is already remote stays at
        // its own position and the order of the two pictures is kept.
        val array = arrayOfNulls<String>(2)
        list.forEachIndexed { index, s ->
            if (s.contains("http")) {
                array[index] = s
            }
        }
        // Compression and upload run on the IO dispatcher because batchCompressSync blocks; array
        // is filled inside this block and read after it returns.
        withContext(Dispatchers.IO) {
            val pendingList = list.filter { !it.contains("http") }
            // When every picture is already remote, compression and upload are skipped entirely.
            if (pendingList.isEmpty()) return@withContext
            //下面的RequestOptions是做一些压缩时候进行的一些配置
            val requestOptions = Tiny.FileCompressOptions()
            val zxyTinyCompressFile = Tiny.getInstance().source(pendingList.toTypedArray()).batchAsFile().withOptions(requestOptions)
            //同步批量压缩后获取结果
            val compressFileResult = zxyTinyCompressFile.batchCompressSync()
            // Each compressed output file requests its own token; a failed token request or null
            // token data leaves a slot empty.
            compressFileResult.outfiles.forEach { path ->
                    val tokenResult = httpManager.api.getCustomSignToken("送回")
                    if (tokenResult.isSuccessful()) {
                        val token = tokenResult.data
                        val requestBody = RequestBody.create(MultipartBody.FORM, File(path))
                        if (token != null) {
                            // 把下载地址填入第一个空位
                            for (i in 0 until array.size) {
                                if (array[i] == null) {
                                    array[i] = token.downloadFilePath
                                    break
                                }
                            }
                            val build = MultipartBody.Builder().apply {
                                setType(MultipartBody.FORM)
                                addFormDataPart("key", token.key)
                                addFormDataPart("token", token.token)
                                addFormDataPart(
                                    "file", "file", requestBody
                                )
                            }.build()
                            // The download path was recorded from the token before this call, and
                            // the response of this call is not read.
                            httpManager.api.uploadCustomSign(httpManager.uploadUrl, build)
                        }
                    }
            }
        }
        // A single picture, or any picture that got no token, leaves a null slot and returns code
        // 500 without calling certificateUpload.
        if (array.contains(null)) return BaseModel(500, "图片上传失败", null)
        // Both slots are non-null past the check above, so these !! cannot throw.
        val certificateUploadParam = CertificateUploadParam(array[0]!!, array[1]!!)
        return httpManager.api.certificateUpload(certificateUploadParam)
    }

    suspend fun getCertificateData2(certificateId: String) : BaseModel<List<CertificateBean>> {
        return httpManager.api.getCertificateData(certificateId)
    }
}
