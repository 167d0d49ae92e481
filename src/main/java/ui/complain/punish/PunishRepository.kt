/*
 * Fetches one housekeeper's complaint records for a month; month may be null and is passed to the
 * API unchanged.
 */
package ui.complain.punish

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class PunishRepository constructor(private val httpManager: HttpManager) {

    suspend fun getComplaintList(housekeeperId:String,month:String?):BaseModel<List<PunishModel>> {
        return httpManager.api.getComplaintList(housekeeperId,month)
    }
}
