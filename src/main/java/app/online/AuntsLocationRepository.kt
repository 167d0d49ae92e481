/*
 * Queries worker locations by name through the same getAuntsLocation call that
 * AuntLocationRepository uses, and returns the wrapped list unchanged.
 */
package app.online

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class AuntsLocationRepository(private val httpManager: HttpManager) {

    //按名称查询阿姨的位置列表
    suspend fun getAuntsLocation3(workerName: String): BaseModel<List<AuntLocationModel>> {
        return httpManager.api.getAuntsLocation(workerName)
    }


}
