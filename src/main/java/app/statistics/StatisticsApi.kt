/*
 * Declares a single suspend call that fetches the Statistics list for a user and a month, wrapped
 * in BaseModel.
 */
package app.statistics

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.Statistics

interface StatisticsApi {
    suspend fun getStatistics(userId : String,month:String) :BaseModel<List<Statistics>>
}
