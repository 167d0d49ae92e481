/*
 * Holds state as ten public `MutableLiveData` fields and declares no methods, so every value comes
 * from code that holds this view model and writes the fields, and observers get only what was last
 * set.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.res.Event
import cn.velteto.housekeeper.data.events.JumpEvent
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.TaskDetailModel

class AppointViewModel : ViewModel() {

    val providerList = MutableLiveData<List<ProviderModel>>()
    val taskDetail = MutableLiveData<TaskDetailModel>()
    /**
     * Five fields wrap their values in `Event`, while `providerList`, `taskDetail`,
     * `selectedProvider`, `loading` and `jumpEvent` hold bare values.
     */
    val poiEvent = MutableLiveData<Event<PoiModel>>()
    val toastMessage = MutableLiveData<Event<String>>()
    val addressEvent = MutableLiveData<Event<AppointCreateModel.AppointAddress>>()
    val saveResult = MutableLiveData<Event<Boolean>>()
    val mediaListEvent = MutableLiveData<Event<List<AppointOrderModel.MediaData>>>()
    val selectedProvider = MutableLiveData<ProviderModel>()
    val loading = MutableLiveData<Boolean>()
    val jumpEvent = MutableLiveData<JumpEvent>()

}
