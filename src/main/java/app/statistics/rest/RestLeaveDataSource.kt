/*
 * Declares the suspend call that returns a staff member's rest and leave entries for a selected
 * date.
 */
package app.statistics.rest

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.RestLeave

interface RestLeaveDataSource {

    suspend fun getLeaveList2(selectDate: String, staffId: String): BaseModel<List<RestLeave>>

}
