/*
 * Implements OutRecordDataSource by forwarding each call unchanged to HttpManager.api and
 * returning its BaseModel as is, with no caching or error handling of its own.
 */
package app.ui.things.outrecord

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.OutRecordParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class OutRecordRemoteDataSource(private val httpManager: HttpManager) : OutRecordDataSource {
    override suspend fun getCommonCodePrefixValue(prefix: String): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodePrefixValue(prefix)
    }

    /**
     * Paging and filter values in OutRecordParam are sent exactly as the caller set them.
     */
    override suspend fun getOutRecord(param: OutRecordParam): BaseModel<Page<OutRecord>> {
        return httpManager.api.getOutRecord(param)
    }
}
