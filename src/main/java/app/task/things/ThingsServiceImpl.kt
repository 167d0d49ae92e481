/*
 * Implements ThingsService by forwarding each call unchanged to httpManager.api. Results, their
 * BaseModel wrapping and any thrown network errors come straight from that API, with no local
 * handling. Both calls must run inside a coroutine.
 */
package app.task.things

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ThingsServiceImpl(private val httpManager: HttpManager) : ThingsService {

    override suspend fun getCommonCodes(prefix: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodePrefixValue(prefix)
    }

    override suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>> {
        return httpManager.api.getThings(param)
    }

}
