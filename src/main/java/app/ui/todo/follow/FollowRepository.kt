/*
 * Forwards follow-record requests to HttpManager.api, listing an appointment's follows, creating
 * one and deleting one by id. Each suspend method returns the BaseModel wrapper unchanged, so
 * callers run it in a coroutine and check the result themselves.
 */
package app.ui.todo.follow

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AppointmentFollowBean
import cn.velteto.housekeeper.data.params.CreateFollowParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class FollowRepository(private val httpManager: HttpManager) {

    suspend fun getFollowList2(appointmentId: String): BaseModel<List<AppointmentFollowBean>> {
        return httpManager.api.getFollowList(appointmentId)
    }

    suspend fun createFollow2(param: CreateFollowParam): BaseModel<String> {
        return httpManager.api.createFollow(param)
    }

    suspend fun deleteFollow2(followId: String): BaseModel<String> {
        return httpManager.api.deleteFollow(followId)
    }

}
