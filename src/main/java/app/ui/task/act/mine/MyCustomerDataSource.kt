/*
 * Declares four suspending calls: a Page of ActCustomer for a query, CommonCode lists looked up by
 * key or as stage codes, and actCustomerTop, answering with a String; all are wrapped in
 * BaseModel.
 */
package app.ui.task.act.mine

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.ActCustomerTopParam

interface MyCustomerDataSource {
    suspend fun getActCustomers(param: ActCustomerParam): BaseModel<Page<ActCustomer>>
    suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>>
    suspend fun actCustomerTop(param: ActCustomerTopParam): BaseModel<String>
    suspend fun getActStageCodes(): BaseModel<List<CommonCode>>
}
