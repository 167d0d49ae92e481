/*
 * Declares the suspending profile calls that ProfileRepository implements: the manager's card
 * profile, the sales and service charge for a store id, and the supervisor's video list, each
 * wrapped in BaseModel.
 */
package app.profile

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ManagerProfileModel
import cn.velteto.housekeeper.data.model.SalesAndServiceCharge
import cn.velteto.housekeeper.data.model.TrainVideoModel

interface ProfileApi {

    /**
     * 获取店经理的卡片个人信息
     */
    suspend fun getManagerProfile(): BaseModel<ManagerProfileModel>


    /**
     * 获取店经理的销售额 和 服务费
     */
    suspend fun getSalesAndServiceCharge(storeId:String): BaseModel<SalesAndServiceCharge>

    /**
     * 获取督导下的视频列表
     */
    suspend fun getSupervisorVideos(): BaseModel<List<TrainVideoModel>>
}
