/*
 * Implements ActCustomerDataSource by passing each call unchanged to the API held by the supplied
 * HttpManager, with no caching, mapping or error handling, so any exception the API call throws
 * reaches the caller.
 */
package app.ui.task.act.customer

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.FetchCustomerParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ActCustomerRepository(private val httpManager: HttpManager) : ActCustomerDataSource {
    /**
     * These are suspend delegations, so they can only be called from a coroutine.
     */
    override suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(code)

    override suspend fun fetchCustomer(param: FetchCustomerParam): BaseModel<String> =
        httpManager.api.fetchCustomer(param)

    override suspend fun getActCustomers(param: ActCustomerParam): BaseModel<Page<ActCustomer>> =
        httpManager.api.getActCustomers(param)
}
