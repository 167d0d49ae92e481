/*
 * IntegralViewModel loads integral info for a date and a housekeeper id through the repository,
 * inside the base loading wrapper, and exposes it as read-only LiveData.
 */
package cn.velteto.housekeeper.ui.task.statistics.integral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.statistics.integral.IntegralDataSource
import cn.velteto.housekeeper.data.model.IntegralInfo
import cn.velteto.housekeeper.ui.BaseViewModel

class IntegralViewModel(private val repository: IntegralDataSource) : BaseViewModel() {


    private val incomeData = MutableLiveData<IntegralInfo>()
    private val incomeLiveData: LiveData<IntegralInfo> = incomeData


    fun getIncome(): LiveData<IntegralInfo> {
        return incomeLiveData
    }


    fun getData(date: String, housekeeperId: String) {
    doRequestWithLoading({
            repository.getIntegralInMonth2(date, housekeeperId)
        }){
            // A null result leaves the previous value in place, so observers get no update.
            if (it != null) {
                incomeData.value = it
            }
        }
    }
}
