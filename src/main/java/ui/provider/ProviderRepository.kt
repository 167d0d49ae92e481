/*
 * Repository whose constructor takes an HttpManager but keeps it in no property.
 */
package ui.provider

import cn.velteto.housekeeper.data.retrofit.HttpManager

class ProviderRepository(httpManager: HttpManager)
