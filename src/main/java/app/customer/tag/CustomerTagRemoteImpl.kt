/*
 * Implements the tag calls by forwarding each one straight to the matching method on HttpManager's
 * api and returning its BaseModel result unchanged, with no caching, retry or error handling of
 * its own.
 */
package app.customer.tag

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CustomerTagModel
import cn.velteto.housekeeper.data.params.UpdateCustomerTagParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class CustomerTagRemoteImpl(private val httpManager: HttpManager) :
    CustomerTagRemote {
    override suspend fun getCustomerTags2(customerId: String): BaseModel<CustomerTagModel?> {
        return httpManager.api.getCustomerTags(customerId)
    }

    override suspend fun updateCustomerTags(param: UpdateCustomerTagParam): BaseModel<String?> {
        return httpManager.api.updateCustomerTags(param)
    }
}
