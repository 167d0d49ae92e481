/*
 * Declares the suspend calls the buy-record edit screen uses. These cover lookups of common codes,
 * warehouse things, purchasers and purchase methods, plus reading, creating, updating and deleting
 * one buy record. Writes return BaseModel<String>, and BuyRecordEditRemoteDataSource forwards each
 * call to the api.
 */
package app.ui.things.buyrecord.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam

interface BuyRecordEditDataSource {
    /**
     * 按前缀获取公共代码列表
     */
    suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>>


    /**
     * 获取仓库内的物资信息列表
     */
    suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>>

    /**
     * 创建物资采购记录
     */
    suspend fun createThingsBuyRecord(param: BuyRecordParam): BaseModel<String>

    /**
     * 删除物资采购记录
     */
    suspend fun deleteBuyRecord(id: String): BaseModel<String>

    /**
     * 获取物资采购经办人列表
     */
    suspend fun getBuyPersons(): BaseModel<List<String>>

    /**
     * 物资采购记录详情
     */
    suspend fun getBuyRecordDetail(id: String): BaseModel<ThingsBuyRecord>

    /**
     * 获取物资采购方式列表
     */
    suspend fun getBuyWays(): BaseModel<List<String>>

    /**
     * 修改物资采购记录
     */
    suspend fun updateThings(param: BuyRecordParam): BaseModel<String>

}
