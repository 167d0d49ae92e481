/*
 * Wraps the HTTP API for material applications: loading a page of applications, approving one, and
 * fetching common codes either for the fixed apply-status type or by a prefix the caller supplies.
 * Every method suspends and returns the API's BaseModel unchanged.
 */
package app.task.things.apply

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.params.ApproveThingsApplyParam
import cn.velteto.housekeeper.data.params.ThingsApplyListParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ThingsApplyRepository(private val httpManager: HttpManager) {

    suspend fun getThingsApplyPage(param: ThingsApplyListParam): BaseModel<Page<ThingsApplyModel>> {
        return httpManager.api.getThingsApplyList(param)
    }

    suspend fun approveThingsApply2(param: ApproveThingsApplyParam): BaseModel<String> {
        return httpManager.api.approveThingsApply(param)
    }

    suspend fun getApplyStatusCodes(): BaseModel<List<CommonCode>> {
        // Sends the enum constant's name, so renaming MATERIAL_APPLY_STATUS changes the code type
        // requested from the server.
        return httpManager.api.getCommonCodeValue(CommonCodeType.MATERIAL_APPLY_STATUS.name)
    }

    suspend fun getCommonCodesByPrefix(prefix: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodePrefixValue(prefix)
    }

}
