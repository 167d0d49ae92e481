/*
 * Declares the suspending calls the things screens use: common code lists looked up by a prefix,
 * and a page of ThingsInfo for a query parameter.
 */
package app.task.things

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.ThingsParam

interface ThingsService {

    suspend fun getCommonCodes(prefix: String): BaseModel<List<CommonCode>>

    suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>>

}
