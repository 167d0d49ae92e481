/*
 * Two suspending pass-throughs to the shared HttpManager API. One looks up AuntLocationModel
 * entries by worker name, and the other returns the single AuntLocationModel from the map-center
 * call.
 */
package app.map

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class AuntLocationRepository(private val httpManager: HttpManager) {


    suspend fun getAuntsLocation2(workerName: String): BaseModel<List<AuntLocationModel>> {
        return httpManager.api.getAuntsLocation(workerName)
    }

    suspend fun getMapCenter2(): BaseModel<AuntLocationModel> {
        return httpManager.api.getMapCenter()
    }

}
