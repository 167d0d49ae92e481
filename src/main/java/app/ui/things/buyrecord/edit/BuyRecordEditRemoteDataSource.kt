/*
 * Implements BuyRecordEditDataSource by passing each call straight to HttpManager.api, with no
 * caching, retries or checks on the result. A failed request therefore surfaces either as whatever
 * the api call throws or in the BaseModel it returns.
 */
package app.ui.things.buyrecord.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class BuyRecordEditRemoteDataSource(private val httpManager: HttpManager) :
    BuyRecordEditDataSource {

    override suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodePrefixValue(prefix)
    }

    override suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>> {
        return httpManager.api.getThings(param)
    }

    override suspend fun createThingsBuyRecord(param: BuyRecordParam): BaseModel<String> {
        return httpManager.api.createThingsBuyRecord(param)
    }

    /**
     * The id is not checked here, so an empty or unknown id goes to the api unchanged.
     */
    override suspend fun deleteBuyRecord(id: String): BaseModel<String> {
        return httpManager.api.deleteBuyRecord(id)
    }

    override suspend fun getBuyPersons(): BaseModel<List<String>> {
        return httpManager.api.getBuyPersons()
    }

    /**
     * Uses the same id string as deleteBuyRecord, and the result is returned without unwrapping.
     */
    override suspend fun getBuyRecordDetail(id: String): BaseModel<ThingsBuyRecord> {
        return httpManager.api.getBuyRecordDetail(id)
    }

    override suspend fun getBuyWays(): BaseModel<List<String>> {
        return httpManager.api.getBuyWays()
    }

    /**
     * Forwards a BuyRecordParam to api.updateThings, the same parameter type that
     * createThingsBuyRecord sends.
     */
    override suspend fun updateThings(param: BuyRecordParam): BaseModel<String> {
        return httpManager.api.updateThings(param)
    }

}
