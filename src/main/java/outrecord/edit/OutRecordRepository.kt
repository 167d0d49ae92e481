/*
 * Lists the suspend backend calls the out-record edit screen needs: lookup lists (common codes by
 * prefix, things, group names, locations, receivers), and creating, reading, updating and deleting
 * an out record. Every call returns its payload inside a BaseModel wrapper.
 */
package outrecord.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.EditOutRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam

interface OutRecordRepository {
    suspend fun getCommonCodeByPrefix(prefix: String): BaseModel<List<CommonCode>>
    /**
     * Results come back inside Page, so the caller picks which page through ThingsParam.
     */
    suspend fun getThings6(param: ThingsParam): BaseModel<Page<ThingsInfo>>
    suspend fun getGroupNames2(): BaseModel<List<String>>
    /**
     * Create and update take the same EditOutRecordParam type and both reply with a BaseModel of
     * String.
     */
    suspend fun createOutRecord(param: EditOutRecordParam): BaseModel<String>
    suspend fun deleteOutRecord(outId: String): BaseModel<String>
    suspend fun getLocationInfo(): BaseModel<List<String>>
    suspend fun getOutRecordDetail(outId: String): BaseModel<OutRecord>
    suspend fun getReceiverInfo(): BaseModel<List<String>>
    suspend fun updateOutRecord(param: EditOutRecordParam): BaseModel<String>
}
