/*
 * Exposes appointment, address, customer and user-lookup requests as suspend calls, each
 * forwarding its arguments to one method of `httpManager.api` and returning the server's
 * `BaseModel` envelope unchanged. Nothing here unwraps, caches or catches errors, so failures and
 * response codes reach the caller directly.
 */
package app.appoint.repository

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AppointAlterModel
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.CustomerModel
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.data.params.AppointCreateParam
import cn.velteto.housekeeper.data.params.CreateAddressParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class AppointRepository(private val httpManager: HttpManager) {

    suspend fun createAppoint(param: AppointCreateParam): BaseModel<String> =
    httpManager.api.createAppoint(param)

    suspend fun createAddress(param: CreateAddressParam): BaseModel<AppointCreateModel.AppointAddress> =
    httpManager.api.createAddress(param)

    suspend fun createCustomer(customer: String): BaseModel<CustomerModel> =
    httpManager.api.createCustomer(customer)

    suspend fun updateAppointment(param: AppointCreateParam): BaseModel<String> =
    httpManager.api.updateAppointment(param)

    /**
     * Backed by the V2 items endpoint.
     */
    suspend fun getAppointCreateItems(groupId: String): BaseModel<AppointCreateModel> =
    httpManager.api.getAppointItemsV2(groupId)
    /**
     * Backed by the endpoint named `getAppointEdit`.
     */
    suspend fun getAppointAlter(appointId: String): BaseModel<AppointAlterModel> =
    httpManager.api.getAppointEdit(appointId)


    /**
     * All three filters are nullable and passed through unchanged, nulls included.
     */
    suspend fun findUsersForAppointment(
        keyword: String?,
        departmentId: String?,
        type: String?
    ): BaseModel<List<UserAccountModel>> =
        httpManager.api.getUserToCreateAppointment(
            keyword,
            departmentId,
            type
        )
}
