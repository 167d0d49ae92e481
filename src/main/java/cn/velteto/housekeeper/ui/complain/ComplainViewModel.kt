/*
 * Loads the complaint list from PunishRepository and exposes it as read-only LiveData; callers set
 * keyword and type, then call refresh, which runs the request through doRequestWithLoading.
 */
package cn.velteto.housekeeper.ui.complain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.ui.BaseViewModel
import ui.complain.punish.PunishRepository

class ComplainViewModel(private val repository: PunishRepository) : BaseViewModel() {
    private val punishListLive = MutableLiveData<List<PunishModel>>()
    val punishList: LiveData<List<PunishModel>> = punishListLive

    var type: String? = null
    var keyword: String? = null

    private fun getList() {
        doRequestWithLoading({
            // type may be null here, but keyword must already be set.
            repository.getComplaintList(keyword!!, type)
        }) {
            punishListLive.value = it
        }
    }

    fun refresh() {
        getList()
    }
}
