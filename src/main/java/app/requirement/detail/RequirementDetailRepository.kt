/*
 * Declares loading one requirement's detail by id and saving a follow-up record for it.
 */
package app.requirement.detail

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RequirementDetailBean
import cn.velteto.housekeeper.data.params.SvaeFollowRecordParam

interface RequirementDetailRepository {
    suspend fun getRequireDetail(id: String): BaseModel<RequirementDetailBean>
    suspend fun saveFollowRecord(param: SvaeFollowRecordParam): BaseModel<String>

}
