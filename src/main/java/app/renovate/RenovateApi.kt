/*
 * Declares the suspend calls for renovation stages: listing them by user and type, and adding,
 * updating, deleting and pushing a stage. Each call returns a BaseModel wrapper, and every call
 * except the list carries a String payload.
 */
package app.renovate

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RenovateBean
import cn.velteto.housekeeper.data.params.RenovateParam

interface RenovateApi {

    //装修阶段列表
    suspend fun getRenovateList(userId: String,type: String) : BaseModel<List<RenovateBean>>

    //装修阶段添加
    suspend fun addRenovateStage(param: RenovateParam) : BaseModel<String>

    //装修阶段删除
    suspend fun deleteRenovateStage(stageId: String) : BaseModel<String>

    //装修阶段推送分享
    suspend fun renovatePush(stageId: String) : BaseModel<String>

    //装修阶段修改
    suspend fun renovateUpdate(param: RenovateParam): BaseModel<String>
}
