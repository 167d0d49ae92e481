/*
 * Both image URLs are required; temperature and housekeeperId are optional and default to null.
 */
package cn.velteto.housekeeper.data.params

class CertificateUploadParam(
    //健康码图片url
    val healthCodeImageUrl: String,
    //行程码图片url
    val travelCardImageUrl: String,
    // 体温
    val temperature: String? = null,
    // 管家id
    val housekeeperId: String? = null
)
