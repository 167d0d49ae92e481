/*
 * Loads late records for the startDate to endDate range through the repository and publishes them
 * through lateListLiveData.
 */
package cn.velteto.housekeeper.ui.late

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.late.LateRepository
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.ui.BaseViewModel

class LateViewModel(private val repository: LateRepository) : BaseViewModel() {
    private val lateList = MutableLiveData<List<LateModel>>()
    val lateListLiveData: LiveData<List<LateModel>> = lateList
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Both dates must be set before this is called; if either is null, the !! throws.
     */
    private fun getLateList() {
        doRequestWithLoading(
            { repository.getLateList(startDate!!, endDate!!) },
            {
                lateList.value = it
            }
        )
    }

    fun reload() {
        getLateList()
    }


}
