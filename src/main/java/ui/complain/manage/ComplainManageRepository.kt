/*
 * Loads the data for complaint management: city codes, the housekeepers of the logged-in profile's
 * provider, and complaint records. Each is a single suspending API call that returns a BaseModel.
 */
package ui.complain.manage

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ComplainManageRepository constructor(private val httpManager: HttpManager) {
    suspend fun getCityList(): BaseModel<List<CommonCode>> {
        // The enum constant's name is sent as the code type, so renaming SITE_CITY changes the
        // request.
        return httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)
    }

    suspend fun getHousekeeperList(): BaseModel<List<LeaveHousekeeper>> {
        return httpManager.api.getHousekeeperList(TokenStorage.profile?.providerid.toString())
    }

    /**
     * All three filters are nullable and are passed on as given.
     */
    suspend fun getComplaintList(providerId: String?, caretakerId: String? ,month: String?): BaseModel<List<PunishModel>> {
        return httpManager.api.getComplaintList(providerId,caretakerId,month)
    }
}
