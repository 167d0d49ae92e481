/*
 * Holds the photo list and description text for one work process and submits them through the
 * repository.
 */
package cn.velteto.housekeeper.ui.task.process

import androidx.lifecycle.MutableLiveData
import cn.velteto.housekeeper.data.model.WorkProcess
import cn.velteto.housekeeper.ui.BaseViewModel
import ui.workprocess.WorkProcessApi

class WorkProcessViewModel(private val repository: WorkProcessApi) :
    BaseViewModel() {
    var processId: String? = null
    val workProcessInfo = MutableLiveData<String>()
    /**
     * Starts with only the add tile, which the fragment keeps as the last entry.
     */
    val processes = arrayListOf(WorkProcess(true, null))
    fun submit() {
        doRequestWithLoading({
            repository.submit(processId!!, workProcessInfo.value ?: "", processes)
        }, {
        })
    }
}
