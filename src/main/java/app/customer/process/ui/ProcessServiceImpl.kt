/*
 * Implements ProcessService by forwarding each call unchanged to httpManager.api. Nothing here
 * adds caching, mapping or error handling, so any failure from the api call reaches the caller.
 */
package app.customer.process.ui

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActProcess
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActAddProcessParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ProcessServiceImpl(private val httpManager: HttpManager) : ProcessService {
    /**
     * The interface name getCommonCodeValue5 maps onto api.getCommonCodeValue, and the code is
     * passed through as given, including null.
     */
    override suspend fun getCommonCodeValue5(code:String?): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(code)

    override suspend fun addProcess(param: ActAddProcessParam?):BaseModel<String> =
        httpManager.api.addProcess(param)

    /**
     * The three ids go to the api in the same order. Since they share one type, callers must keep
     * that order themselves.
     */
    override suspend fun getActProcess(
        activityCustomerId: String?, activityId: String?, customerId: String?
    ): BaseModel<Page<ActProcess>> =
        httpManager.api.getActProcess(activityCustomerId, activityId, customerId)
}
