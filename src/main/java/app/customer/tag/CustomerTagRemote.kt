/*
 * Declares the suspend network calls for loading a customer's tags and saving tag changes, each
 * returning the server's BaseModel wrapper.
 */
package app.customer.tag

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CustomerTagModel
import cn.velteto.housekeeper.data.params.UpdateCustomerTagParam

interface CustomerTagRemote {
    suspend fun getCustomerTags2(customerId: String): BaseModel<CustomerTagModel?>
    suspend fun updateCustomerTags(param: UpdateCustomerTagParam): BaseModel<String?>
}
