/*
 * Sends the chosen local paths and remote URLs for the order in orderId, labeled 附件, through
 * doRequestWithLoading, which on success shows a toast and then calls setLoadingTrue.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail.extra

import app.filter.HousekeeperApi
import cn.velteto.housekeeper.data.params.OrderExtraParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ExtraFileViewModel(private val repository: HousekeeperApi): BaseViewModel(){

    /**
     * Set by ExtraFileFragment from its arguments. While it is null, the fragment keeps reapplying
     * them.
     */
    var orderId : String? = null

    /**
     * orderId must be set first, or `!!` throws. mediaList always starts empty.
     */
    fun submit(list: List<String>, urls: List<String>) {
        doRequestWithLoading(
            request = {
                repository.submitOrderExtra(list, urls, OrderExtraParam(
                    orderId = orderId!!,
                    mediaList = ArrayList()
                ), "附件")
            },
            onSuccess = {
                showToast("附件上传成功")
                setLoadingTrue()
            }
        )
    }
}
