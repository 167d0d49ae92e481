/*
 * Fetches the late list for one housekeeper and month from httpManager.api and returns the
 * BaseModel as received.
 */
package app.late

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class LateRepository(private val httpManager: HttpManager) {

    suspend fun getLateList(housekeeperId: String, month: String): BaseModel<List<LateModel>> {
        return httpManager.api.getLateList(housekeeperId, month)
    }
}
