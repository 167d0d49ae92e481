/*
 * Passes each things request straight to the api held by HttpManager, with no mapping, caching or
 * error handling. Each call suspends until that api call returns.
 */
package app.remote.things

import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ThingsRemoteDataSource(private val httpManager: HttpManager) {
    suspend fun batchApplyThings(model: List<ThingsApplyModel>) = httpManager.api.batchApplyThings(model)
    suspend fun getThings(param: ThingsParam)= httpManager.api.getThings(param)
    suspend fun getCommonCodePrefixValue(prefix: String)= httpManager.api.getCommonCodePrefixValue(prefix)
}
