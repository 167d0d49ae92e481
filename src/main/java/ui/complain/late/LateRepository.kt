/*
 * Fetches the complaint and late records for one housekeeper in one month by handing both values
 * straight to the API. Each call suspends until the BaseModel response arrives.
 */
package ui.complain.late

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class LateRepository constructor(private val httpManager: HttpManager) {
    suspend fun getComplaintList(housekeeperId: String, month: String): BaseModel<List<PunishModel>> {
        return httpManager.api.getComplaintList(housekeeperId, month)
    }

    suspend fun getLateList2(housekeeperId: String, month: String): BaseModel<List<LateModel>> {
        return httpManager.api.getLateList(housekeeperId, month)
    }
}
