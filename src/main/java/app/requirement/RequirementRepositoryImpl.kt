/*
 * Implements RequirementApi by forwarding every call to the HTTP manager's API and returning its
 * BaseModel response unchanged. Both code-list calls use the same getCommonCodeValue endpoint and
 * differ only in the code type they send.
 */
package app.requirement

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.RequireParam
import cn.velteto.housekeeper.data.model.RequirementBean
import cn.velteto.housekeeper.data.retrofit.HttpManager

internal class RequirementRepositoryImpl(
    private val httpManager: HttpManager,
) : RequirementApi {

    /**
     * The type is sent as the enum constant's name, so SITE_CITY is requested with the string
     * "SITE_CITY". Renaming the constant changes the request.
     */
    override suspend fun getSiteCities(): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)

    override suspend fun getRequirementCatalogs(): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(CommonCodeType.CUSTOMER_REQ_CATALOG.name)

    override suspend fun getRequirementList(
        page: Int,
        pageSize: Int,
        param: RequireParam,
    ): BaseModel<Page<RequirementBean>> =
        httpManager.api.getRequirementList(page, pageSize, param)

    override suspend fun getRequirementsByCustomerId(
        customerId: String,
    ): BaseModel<List<RequirementBean>> = httpManager.api.getRequirementsByCustomerId(customerId)
}
