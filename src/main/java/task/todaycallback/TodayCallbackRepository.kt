/*
 * Wraps the backend calls for the today-callback screen: site cities, customer and callback filter
 * types, and the callbacks for a city and type, each forwarded unchanged to httpManager.api.
 */
package task.todaycallback

import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.retrofit.HttpManager

class TodayCallbackRepository(private val httpManager: HttpManager) {
    suspend fun getSiteCities() =
        httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)

    suspend fun getCustomerFilterType(city: String, customerType: String) =
        httpManager.api.getCustomFilterType(city, customerType)

    /**
     * Unlike the other calls, city may be null here and is passed through to the API as given.
     */
    suspend fun getCallbackFilterType(city: String?) =
        httpManager.api.getCallBackFilterType(city)

    suspend fun getTodayCallbacks(city: String, type: String) =
        httpManager.api.getTargetDayCallback(city, type)
}
