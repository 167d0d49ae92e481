package app.ui.complain

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.params.ComplainParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

/**
 * The complaint a callback generates: its status and level choices, and the submit.
 */
class ComplainRepository(private val httpManager: HttpManager) {
    suspend fun getStatusCodes(): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(CommonCodeType.COMPLAINT_STATUS.name)

    suspend fun getLevelCodes(): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(CommonCodeType.COMPLAINT_LEVEL.name)

    suspend fun submitComplain(param: ComplainParam): BaseModel<String> =
        httpManager.api.updateComplain(param)
}
