/*
 * Exposes picture upload and certificate lookup to the UI. Each call is forwarded to
 * HealthCodeRepository through the base class request helpers, and lookup results are published in
 * certificates.
 */
package cn.velteto.housekeeper.ui.dialog.health_code

import androidx.lifecycle.MutableLiveData

import cn.velteto.housekeeper.data.model.CertificateBean
import cn.velteto.housekeeper.ui.BaseViewModel

class HealthCodeViewModel constructor(private val repository: HealthCodeRepository) : BaseViewModel() {

    /**
     * Must be set before getCertificateData is called, which dereferences it with !!.
     */
    var certificateId: String? = null

    val certificates: MutableLiveData<List<CertificateBean>>
        get() = _certificates
    private val _certificates =  MutableLiveData<List<CertificateBean>>()

    fun certificateUpload(pictures: List<String>) {
        doRequestWithLoading({
            // The returned model is not stored; success only shows a toast.
            repository.certificateUpload(pictures)
        }, {
            showToast("图片上传成功")
        })
    }

    fun getCertificateData() {
        doRequest({
           repository.getCertificateData2(certificateId!!)
        }, {
            // Replaces the previous list, and observers of certificates receive the new one.
            _certificates.value = it
        })
    }
}
