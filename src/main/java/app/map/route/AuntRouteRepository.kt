/*
 * Passes the worker name straight to the shared API's route call and returns the segmented route
 * as a BaseModel list of AuntLocationModel.
 */
package app.map.route

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class AuntRouteRepository(private val httpManager: HttpManager) {

    //获取阿姨分段的接口
    suspend fun getAuntRoute2(workerName: String): BaseModel<List<AuntLocationModel>> {
        return httpManager.api.getAuntRoute(workerName)
    }


}
