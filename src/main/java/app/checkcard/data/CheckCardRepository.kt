/*
 * Wraps four network calls as suspend functions that must run in a coroutine. Each forwards the
 * task id, plus the parameter object for room info, to httpManager.api and returns its BaseModel
 * result unchanged.
 */
package app.checkcard.data

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CheckCardModel
import cn.velteto.housekeeper.data.params.RoomInfoParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class CheckCardRepository(private val httpManager: HttpManager) {

    suspend fun fetchCheckCard(taskId: String): BaseModel<CheckCardModel> {
        return httpManager.api.getCheckCardInfo(taskId)
    }

    suspend fun fetchCheckInfo(taskId: String): BaseModel<String> {
        return httpManager.api.getCheckInfo(taskId)
    }

    suspend fun uploadCheck(taskId: String): BaseModel<String> {
        return httpManager.api.uploadCheck(taskId)
    }

    suspend fun uploadRoomInfo(taskId: String, roomInfoParam: RoomInfoParam): BaseModel<String> {
        return httpManager.api.uploadRoomInfo(taskId, roomInfoParam)
    }
}
