/*
 * Declares the requirement data calls: two code lists for city and catalog choices, a paged
 * requirement list filtered by a RequireParam, and the requirements of one customer. Every call
 * suspends and returns its payload wrapped in BaseModel.
 */
package app.requirement

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.RequireParam
import cn.velteto.housekeeper.data.model.RequirementBean

interface RequirementApi {

    /** 站点城市选项（公共编码）。 */
    suspend fun getSiteCities(): BaseModel<List<CommonCode>>

    /** 需求大类（公共编码）。 */
    suspend fun getRequirementCatalogs(): BaseModel<List<CommonCode>>

    /** 分页拉取需求列表。 */
    suspend fun getRequirementList(
        page: Int,
        pageSize: Int,
        param: RequireParam,
    ): BaseModel<Page<RequirementBean>>

    /** 按客户拉取需求。 */
    suspend fun getRequirementsByCustomerId(
        customerId: String,
    ): BaseModel<List<RequirementBean>>
}
