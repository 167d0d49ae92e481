package cn.velteto.housekeeper.ui.profile.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.profile.setting.SettingRepository
import cn.velteto.housekeeper.data.model.SettingItemModel
import cn.velteto.housekeeper.ui.BaseViewModel

class SettingViewModel(private val repository: SettingRepository) : BaseViewModel() {

    private val items = MutableLiveData<List<SettingItemModel>>()
    val itemsLiveData: LiveData<List<SettingItemModel>> = items

    private val toastEvent = MutableLiveData<Event<String>>()
    val toastEventLiveData: LiveData<Event<String>> = toastEvent

    /**
     * A null result shows a toast; any other value is wrapped in an Event for the fragment.
     */
    fun getBindWechatBitmap() {
        doRequestWithLoading(
            request = { repository.bindWechat() },
            onSuccess = {
                if (it == null) {
                    showToast("无法绑定")
                } else {
                    toastEvent.value = Event(it)
                }
            }
        )
    }

    fun setItems(list: List<SettingItemModel>) {
        // Each new view hands in its own list, whose actions act on the fragment showing it; a
        // list kept from a fragment destroyed by rotation would navigate from that fragment.
        items.value = list
    }
}
