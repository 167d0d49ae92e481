/*
 * Implements OutRecordRepository by forwarding each call unchanged to httpManager.api, with no
 * caching, mapping or error handling, so whatever the API call returns or throws reaches the
 * caller. Each method is a single delegation, so the repository holds no state of its own beyond
 * the HttpManager.
 */
package outrecord.edit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.params.EditOutRecordParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

/**
 * Swapping httpManager for another HttpManager changes the backend for every method at once, since
 * each call goes through its api property.
 */
class OutRecordRepositoryImpl(private val httpManager: HttpManager) : OutRecordRepository {
    /**
     * Maps to the api method getCommonCodePrefixValue, so the prefix is sent as given.
     */
    override suspend fun getCommonCodeByPrefix(prefix: String): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodePrefixValue(prefix)


    /**
     * getThings6 forwards to api.getThings and getGroupNames2 forwards to api.getGroupNames; the
     * interface names and the API names differ.
     */
    override suspend fun getThings6(param: ThingsParam): BaseModel<Page<ThingsInfo>> =
        httpManager.api.getThings(param)

    override suspend fun getGroupNames2(): BaseModel<List<String>> = httpManager.api.getGroupNames()

    override suspend fun createOutRecord(param: EditOutRecordParam): BaseModel<String> =
        httpManager.api.createOutRecord(param)

    override suspend fun deleteOutRecord(outId: String): BaseModel<String> =
        httpManager.api.deleteOutRecord(outId)


    override suspend fun getLocationInfo(): BaseModel<List<String>> =
        httpManager.api.getLocationInfo()

    override suspend fun getOutRecordDetail(outId: String): BaseModel<OutRecord> =
        httpManager.api.getOutRecordDetail(outId)

    override suspend fun getReceiverInfo(): BaseModel<List<String>> =
        httpManager.api.getReceiverInfo()

    override suspend fun updateOutRecord(param: EditOutRecordParam): BaseModel<String> =
        httpManager.api.updateOutRecord(param)
}
