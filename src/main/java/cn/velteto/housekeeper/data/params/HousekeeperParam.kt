package cn.velteto.housekeeper.data.params

/**
 * @Description: 保姆信息
 *
 */
class HousekeeperParam(
    var id: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var phone: String? = null,
    var workingCategory: String? = null,
    var marital: String? = null,
    var qualification: String? = null,
    var gonganRegistered: Boolean? = null,
    var idno: String? = null,
    var workType: String? = null,
    var label: String? = null,
    var providerId: String? = null,
    var certificate: String? = null,
    var seniority: String? = null,
    var offDay: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var specialtyIdList: List<String>? = null, // 保姆特长ID集合
    var remarks: String? = null,
    var headPictureUrl: String? = null,
    var imageUrls: List<String>? = null
)
