/*
 * Uploads a customer signature: uploadSign packs customerId, the remark, the current location
 * string and the photo paths into a DryCleanOptionParam together with the bitmap. On success it
 * shows a toast and posts Event(true) to signResult. customerId and the bitmap must be non-null
 * before the call, since both are force-unwrapped.
 */
package cn.velteto.housekeeper.ui.task.sign

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.filter.HousekeeperApi
import cn.velteto.housekeeper.data.params.DryCleanOptionParam
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.LocationProvider

class CustomerSignViewModel(private val repository: HousekeeperApi) : BaseViewModel() {

    var customerId: String? = null

    private val signResultMutable = MutableLiveData<Event<Boolean>>()
    /**
     * Exposed read-only, so only uploadSign can post a result.
     */
    val signResult: LiveData<Event<Boolean>> = signResultMutable

    fun uploadSign(remark: String, photoPaths: List<String>, bitmap: Bitmap?) {
        doRequestWithLoading({
            repository.uploadDryCleanImage(DryCleanOptionParam(customerId!!, remark,
                LocationProvider.instance.getLocationStr(), photoPaths), bitmap!!)
        }, {
            showToast("签名上传成功")
            signResultMutable.value = Event(true)
        })
    }

}
