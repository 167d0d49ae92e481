/*
 * Holds the late and complaint lists for the fragment and loads each one lazily when its tab is
 * selected. Each list lives in a private MutableLiveData and is exposed read-only.
 */
package cn.velteto.housekeeper.ui.complain.late

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.ui.BaseViewModel
import ui.complain.late.LateRepository

class ComplainAndLateViewModel(private val repository: LateRepository) : BaseViewModel() {

    private val punishData = MutableLiveData<List<PunishModel>>()

    val punishLiveData: LiveData<List<PunishModel>> = punishData

    private val lateData = MutableLiveData<List<LateModel>>()

    val lateLiveData: LiveData<List<LateModel>> = lateData

    // Tab 0 shows the late list, any other tab the complaint list
    var tabIndex = 0
        set(value) {
            field = value
            // Every assignment triggers a load, even one that repeats the current index. The load
            // methods decide whether to fetch.
            if (value == 0) {
                loadLateList()
            } else {
                loadComplainList()
            }
        }

    /**
     * Set by the fragment before the first tab selection. If either is still null, the loads
     * throw.
     */
    var houseId: String? = null
    var buildingId: String? = null

    fun loadComplainList() {
        // A list already holding items is not fetched again, so switching back to a tab reuses it.
        // A null or empty list is requested again.
        if (!punishData.value.isNullOrEmpty()) {
            return
        }

        doRequestWithLoading({ repository.getComplaintList(houseId!!, buildingId!!) }) {
            punishData.value = it
        }
    }

    fun loadLateList() {
        if (!lateData.value.isNullOrEmpty()) {
            return
        }

        doRequestWithLoading({ repository.getLateList2(houseId!!, buildingId!!) }) {
            lateData.value = it
        }
    }
}
