/*
 * Declares the suspend calls the buy-record list screen needs: common codes by prefix, warehouse
 * things, and a paged list of buy records. Each result comes wrapped in a BaseModel, and
 * BuyRecordRemoteDataSource implements all three.
 */
package app.ui.things.buyrecord

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordListParam
import cn.velteto.housekeeper.data.params.ThingsParam

interface BuyRecordDataSource {
    /**
     * 按前缀获取公共代码列表
     */
    suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>>


    /**
     * 获取仓库内的物资信息列表
     */
    suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>>

    /**
     * 获取物资采购记录列表（分页）
     */
    suspend fun getThingsBuyRecord(param: BuyRecordListParam): BaseModel<Page<ThingsBuyRecord>>
}
