package app.customer.tag

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CustomerTagModel
import cn.velteto.housekeeper.data.params.UpdateCustomerTagParam

interface CustomerTagRemote {
    /**
     * Both calls return a nullable BaseModel, so callers must handle null.
     */
    suspend fun getCustomerTags2(customerId: String): BaseModel<CustomerTagModel?>?
    suspend fun updateCustomerTags(param: UpdateCustomerTagParam): BaseModel<String?>?
}
