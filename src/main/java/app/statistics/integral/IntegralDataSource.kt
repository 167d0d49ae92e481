/*
 * Declares the suspend call that returns a staff member's integral info for a given date, wrapped
 * in BaseModel.
 */
package app.statistics.integral

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.IntegralInfo

interface IntegralDataSource {

    suspend fun getIntegralInMonth2(date: String, staffId: String): BaseModel<IntegralInfo>
}
