/*
 * Implements ProfileApi by forwarding each call to the matching method on the shared HttpManager
 * API. It also adds two calls outside the interface, for training videos and for the v2 user
 * center data. Every result is returned as the raw BaseModel, with no status check or unwrapping.
 */
package app.profile

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ManagerProfileModel
import cn.velteto.housekeeper.data.model.SalesAndServiceCharge
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.data.model.UserModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ProfileRepository(private val httpManager: HttpManager) : ProfileApi {

    override suspend fun getManagerProfile(): BaseModel<ManagerProfileModel> {
        return httpManager.api.managerProfile();
    }

    //获取培训视频列表
    suspend fun getTrainVideos2(): BaseModel<List<TrainVideoModel>> {
        return httpManager.api.getTrainVideos()
    }

    //第二版v2的接口  获取店经理个人中心页面数据
    suspend fun getUserCenterData(): BaseModel<UserModel> {
        return httpManager.api.getUserCenterDataV2()
    }

    //获取店经理的销售额 和 服务费
    override suspend fun getSalesAndServiceCharge(id: String): BaseModel<SalesAndServiceCharge> {
        return httpManager.api.getSalesAndServiceCharge(id)
    }

    //获取督导的视频列表
    override suspend fun getSupervisorVideos(): BaseModel<List<TrainVideoModel>> {
        return httpManager.api.getSupervisorVideos()
    }

}
