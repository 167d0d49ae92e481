/*
 * Serves RequirementDetailRepository by forwarding each call unchanged to HttpManager's api and
 * returning the BaseModel the api gives back.
 */
package app.requirement.detail

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RequirementDetailBean
import cn.velteto.housekeeper.data.params.SvaeFollowRecordParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class RequirementDetailRepositoryImpl(private val httpManager: HttpManager) :
    RequirementDetailRepository {
    /**
     * The id is passed as is; nothing checks it for blank values before the request.
     */
    override suspend fun getRequireDetail(id: String): BaseModel<RequirementDetailBean> {
        return httpManager.api.getRequireDetail(id)
    }
    override suspend fun saveFollowRecord(param: SvaeFollowRecordParam): BaseModel<String> {
        return httpManager.api.saveFollowRecord(param)
    }
}
