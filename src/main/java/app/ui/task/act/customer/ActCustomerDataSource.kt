/*
 * Declares three suspending calls: a Page of ActCustomer for a query, the CommonCode list for a
 * code key, and fetchCustomer, which answers with a String; every result comes wrapped in
 * BaseModel.
 */
package app.ui.task.act.customer

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.FetchCustomerParam

interface ActCustomerDataSource {
    suspend fun getActCustomers(param: ActCustomerParam): BaseModel<Page<ActCustomer>>
    suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>>
    suspend fun fetchCustomer(param: FetchCustomerParam): BaseModel<String>
}
