/*
 * Fetches the site-city code list, using the SITE_CITY constant's name as the code type, and the
 * chart data for a city and date from httpManager.api.
 */
package statistics.data

import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.retrofit.HttpManager

class StatisticsRepository(private val httpManager: HttpManager) {
    suspend fun getSiteCities() =
        httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)

    suspend fun getStatisticsCharts(city: String, date: String) =
        httpManager.api.getStatisticsChartsData(city, date)
}
