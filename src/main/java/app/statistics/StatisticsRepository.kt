/*
 * Implements StatisticsApi by passing userId and month straight to getStatisticsData on
 * HttpManager.api and returning its BaseModel unchanged.
 */
package app.statistics

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.Statistics
import cn.velteto.housekeeper.data.retrofit.HttpManager

class StatisticsRepository(private val httpManager: HttpManager) : StatisticsApi {
    override suspend fun getStatistics(userId: String,month: String): BaseModel<List<Statistics>> {
        return httpManager.api.getStatisticsData(userId,month)
    }
}
