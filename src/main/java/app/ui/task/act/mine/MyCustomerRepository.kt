/*
 * Implements MyCustomerDataSource by passing each call straight to the HttpManager API, adding no
 * caching, mapping or error handling.
 */
package app.ui.task.act.mine

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.ActCustomerTopParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class MyCustomerRepository(private val httpManager: HttpManager) : MyCustomerDataSource {
    /**
     * getActCustomers is served by the api's getMyCustomers2 rather than getActCustomers, so this
     * repository and ActCustomerRepository call different api methods with the same
     * ActCustomerParam type.
     */
    override suspend fun getActCustomers(param: ActCustomerParam): BaseModel<Page<ActCustomer>> =
        httpManager.api.getMyCustomers2(param)

    override suspend fun getCommonCodeValue(code: String): BaseModel<List<CommonCode>> =
        httpManager.api.getCommonCodeValue(code)

    override suspend fun actCustomerTop(param: ActCustomerTopParam): BaseModel<String> =
        httpManager.api.actCustomerTop(param)

    override suspend fun getActStageCodes(): BaseModel<List<CommonCode>> =
        httpManager.api.getActStageCodes()
}
