/*
 * Holds the problem list for the problems screen. The private MutableLiveData is the only writable
 * handle, and observers see it through the read-only problems LiveData.
 */
package app.requirement.problems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.velteto.housekeeper.data.model.Problem
import cn.velteto.housekeeper.ui.BaseViewModel

class ProblemsViewModel(private val repository: ProblemsRepository) : BaseViewModel() {

    private val mutableProblems = MutableLiveData<List<Problem>>()
    val problems: LiveData<List<Problem>> = mutableProblems

}
