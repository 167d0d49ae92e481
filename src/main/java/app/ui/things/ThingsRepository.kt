package app.ui.things

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

/**
 * Materials, their warehouses and the edit of a material apply.
 */
class ThingsRepository(private val httpManager: HttpManager) {
    suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>> =
        httpManager.api.getThings(param)

    suspend fun getCommonCodeByPrefix(prefix: String): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodePrefixValue(prefix)

    suspend fun editThings(model: ThingsApplyModel): BaseModel<String> =
        httpManager.api.editThingsApply(model)
}
