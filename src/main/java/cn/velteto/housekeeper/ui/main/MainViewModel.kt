/*
 * Runs the app update check and the location-log upload as coroutines on viewModelScope and
 * publishes the update result through two LiveData fields for the UI to observe. checkUpdateAndLog
 * starts both coroutines back to back, and neither waits for the other, so the order in which they
 * finish is not fixed.
 */
package cn.velteto.housekeeper.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.LocationLog
import cn.velteto.housekeeper.data.model.UpdateModel
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

class MainViewModel(private val repository: MainRepository): BaseViewModel() {

    val updateData = MutableLiveData<UpdateModel>()
    /**
     * Only ever set to true, and never reset to false, so observers see no value when no newer
     * update is found.
     */
    val updateAvailable = MutableLiveData<Boolean>()
    
    fun checkUpdate(versionCode: Int, ignoreVersionCode: Int) {
        viewModelScope.launch {
            try {
                repository.checkUpdate2(versionCode)
                    .apply {
                        if (isSuccessful()) {
                            updateData.value = data
                            // An update is flagged only with a non-empty appurl and a server
                            // versioncode above ignoreVersionCode; e.g. ignore 5 with server 6
                            // sets true, while server 5 sets nothing.
                            if (!data?.appurl.isNullOrEmpty()
                                && ignoreVersionCode < data?.versioncode!!) {
                                updateAvailable.value = true
                            }
                        }
                    }
            } catch (e: Exception) { }
        }
    }

    fun checkUpdateAndLog(versionCode: Int, ignoreVersionCode: Int) {
        checkUpdate(versionCode, ignoreVersionCode)
        uploadLocationLog()
    }
    
    fun uploadLocationLog() {
        viewModelScope.launch {
            try {
                LocationLog.getLogFiles()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { repository.uploadLocationLogs(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
