package app.core.housekeeper

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Specialty
import cn.velteto.housekeeper.data.model.WorkerCommentModel
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.data.params.HousekeeperParam
import java.io.File

/**
 * 家政工相关数据: the worker search, detail and create/update screens read and write through this.
 */
interface HousekeeperRepository {
    suspend fun getCommonCodeValue2(code: String): BaseModel<List<CommonCode>>

    suspend fun createHousekeeper(param: HousekeeperParam): BaseModel<String>

    suspend fun getSpecialty(): BaseModel<List<Specialty>>

    suspend fun getWorkerComment(id: String): BaseModel<List<WorkerCommentModel>>

    /** Uploads one file and returns its path on the server, or "" when none came back. */
    suspend fun uploadAvator(file: File, fileName: String): String

    suspend fun getWorkerDetail(id: String): BaseModel<WorkerInfoModel>

    suspend fun activeOrFrozenHousekeeper(id: String): BaseModel<String>

    suspend fun getWorkersInfo(keyword: String?, areaId: String?, typeId: String?): BaseModel<List<WorkerInfoModel>>

    suspend fun updateHousekeeper(param: HousekeeperParam): BaseModel<String>

    /** Uploads the files and returns the server paths of those that went up. */
    suspend fun uploadPictures(pictures: List<File>, fileName: String): List<String>
}
