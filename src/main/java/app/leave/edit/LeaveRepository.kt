package app.leave.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.params.AskForLeaveParam

/*
* 休假记录管理主数据仓库
*/
interface LeaveRepository {


    //新增休假记录
    suspend fun addLeaveInfo(param: AskForLeaveParam): BaseModel<String>

    //编辑休假记录
    suspend fun updateLeaveRecord(param: AskForLeaveParam): BaseModel<String>

    //删除休假记录
    suspend fun deleteLeaveRecord(id:String): BaseModel<String>

    //查询序列值
    suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>>

    //获取保姆列表
    suspend fun getHousekeeperList(name: String): BaseModel<List<LeaveHousekeeper>>
}
