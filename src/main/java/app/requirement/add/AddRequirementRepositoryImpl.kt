/*
 * Serves AddRequirementRepository by forwarding every call straight to HttpManager's api, with no
 * caching or transformation. The two catalog lookups share one endpoint and differ only in the
 * code-type name sent.
 */
package app.requirement.add

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.data.params.CreateCustomerRequirementParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class AddRequirementRepositoryImpl(private val httpManager: HttpManager) : AddRequirementRepository {


    override suspend fun getSiteCities(): BaseModel<List<CommonCode>> {
        // Passes the enum constant's name string, so SITE_CITY is sent as "SITE_CITY"; renaming
        // the constant changes what the server receives.
        return httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)
    }

    override suspend fun getCustomerReqCatalog(): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodeValue(CommonCodeType.CUSTOMER_REQ_CATALOG.name)
    }

    override suspend fun getUsersForAppointment(keyword: String): BaseModel<List<UserAccountModel>> {
        // Only the keyword goes through as the second argument; the first and third arguments are
        // always null here.
        return httpManager.api.getUserToCreateAppointment(null, keyword, null)
    }

    override suspend fun saveCustomerRequirement(param: CreateCustomerRequirementParam): BaseModel<String> {
        return httpManager.api.saveCustomerRequirement(param)
    }


}
