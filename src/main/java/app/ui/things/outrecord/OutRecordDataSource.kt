/*
 * Declares the out-record screen's suspend calls, which fetch common codes by prefix and a paged
 * list of out records, each wrapped in a BaseModel.
 */
package app.ui.things.outrecord

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.OutRecordParam

interface OutRecordDataSource {

    /**
     * 按前缀获取公共代码列表
     */
    suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>>

    /**
     * 获取物出库记录列表
     */
    suspend fun getOutRecord(param: OutRecordParam): BaseModel<Page<OutRecord>>
}
