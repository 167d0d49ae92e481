/*
 * Forwards a service order id, named serverId here, to the shared API and returns the worker's
 * location list for that order as received.
 */
package app.map.task

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

//根据服务单号获取阿姨在服务单的位置接口
class ServerLocationRepository(private val httpManager: HttpManager) {
    //根据服务单号获取阿姨在服务单的位置接口
    suspend fun getLocationByServerId(serverId: String): BaseModel<List<AuntLocationModel>> {
        return httpManager.api.getAuntLocationByServerId(serverId)
    }

}
