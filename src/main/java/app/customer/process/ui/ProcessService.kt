/*
 * Declares suspend calls that fetch common code values, add a process, and fetch one page of
 * ActProcess records for an activity customer. Each call returns its data inside a BaseModel.
 */
package app.customer.process.ui

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActProcess
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.params.ActAddProcessParam

interface ProcessService {
    suspend fun getCommonCodeValue5(code:String?): BaseModel<List<CommonCode>>

    suspend fun addProcess(param: ActAddProcessParam?):BaseModel<String>

    suspend fun getActProcess(
        activityCustomerId: String?, activityId: String?, customerId: String?
    ): BaseModel<Page<ActProcess>>
}
