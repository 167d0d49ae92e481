/*
 * Implements BuyRecordDataSource by forwarding each call unchanged to HttpManager.api and
 * returning its BaseModel as is. Any exception thrown by the api call reaches the caller, since
 * nothing here catches it.
 */
package app.ui.things.buyrecord

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.BuyRecordListParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class BuyRecordRemoteDataSource(private val httpManager: HttpManager) : BuyRecordDataSource {

    override suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodePrefixValue(prefix)
    }

    override suspend fun getThings(param: ThingsParam): BaseModel<Page<ThingsInfo>> {
        return httpManager.api.getThings(param)
    }

    /**
     * Paging fields in BuyRecordListParam go out as given, and the returned Page is not merged
     * with earlier pages here.
     */
    override suspend fun getThingsBuyRecord(param: BuyRecordListParam): BaseModel<Page<ThingsBuyRecord>> {
        return httpManager.api.getThingsBuyRecord(param)
    }
}
