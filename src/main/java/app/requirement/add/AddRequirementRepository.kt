/*
 * Declares the data operations the add-requirement screen needs: two code-list lookups, a keyword
 * user search and the final save, each suspending and wrapped in BaseModel.
 */
package app.requirement.add

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.data.params.CreateCustomerRequirementParam

interface AddRequirementRepository {
    suspend fun getSiteCities(): BaseModel<List<CommonCode>>
    suspend fun getCustomerReqCatalog(): BaseModel<List<CommonCode>>
    /**
     * Returns the user accounts matching the keyword, for choosing who takes an appointment.
     */
    suspend fun getUsersForAppointment(keyword: String): BaseModel<List<UserAccountModel>>
    suspend fun saveCustomerRequirement(param: CreateCustomerRequirementParam): BaseModel<String>
}
