/*
 * Checks the form, then runs the report upload in viewModelScope. The result becomes a toast, a
 * cert-failure signal, or a success event that the fragment uses to close the screen.
 */
package cn.velteto.housekeeper.ui.task.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import cn.velteto.housekeeper.data.params.ReportParam
import cn.velteto.housekeeper.ui.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch

class ReportViewModel(private val repository: ReportRepository) : BaseViewModel() {
    var customerId: String? = null
    val beforeRadioCheck = MutableLiveData<Boolean>()
    val afterRadioCheck = MutableLiveData<Boolean>()
    val editTextData = MutableLiveData<String>()



    private val uploadResultMutable = MutableLiveData<Event<Boolean>>()
    val uploadResult:LiveData<Event<Boolean>>
        get() = uploadResultMutable

    /**
     * Nothing is sent unless a photo-time radio is checked and customerId is set. A missing id
     * returns silently, with no toast.
     */
    fun ensureUpload(files:List<File>){
        val selected1  = beforeRadioCheck.value?:false
        val selected2  = afterRadioCheck.value?:false
        if (!selected1 && !selected2 ){
            toastMessage.value = Event("请选择拍照时间")
            return
        }
         customerId?: return
        showLoading()
        viewModelScope.launch {

            try {
                // The before label wins when both radios are true.
                val status = if (selected1){"打扫前"}else{"打扫后"}
                val json = ReportParam(customerId!!,status,editTextData.value?:"","")
                val result = repository.uploadScene(files,json,"现场照片")
                if (result.isSuccessful()){
                    hideLoading()
                    toastMessage.value = Event("上传成功")
                    uploadResultMutable.value = Event(true)
                }else{
                    // A cert failure raises certFail instead of showing the server message.
                    if (result.isCertFail()){
                       certFail.value = Event(true)
                    }else{
                        toastMessage.value = Event(result.message)
                    }
                }
            }catch (e: Exception){
                // Any exception, including one from compression or from the report call, shows one
                // generic retry message.
                toastMessage.value = Event("网络异常，请重试")
            }
            // Reached after success, after failure and after a caught exception, so the loading
            // indicator is hidden in each of these cases.
            hideLoading()
        }


    }
}
