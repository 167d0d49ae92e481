/*
 * Holds the video list, a loading-finished event and a URL event for VideoFragment, and fetches
 * the videos from ProfileRepository inside viewModelScope. The supervisor flag chooses between
 * supervisor videos and training videos.
 */
package cn.velteto.housekeeper.ui.profile.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.ProfileRepository
import app.res.Event
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

class VideoViewModel(private val repository: ProfileRepository) :
    BaseViewModel() {

    private val _videos = MutableLiveData<List<TrainVideoModel>>()
    val videos: LiveData<List<TrainVideoModel>> = _videos

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = _loading

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    var supervisor =  false

    fun postMessage(url:String) {
        _message.value = Event(url)
    }

    fun loadVideos(refresh: Boolean) {
        // A non-refresh call loads only once, while a refresh always fetches again.
        if (!refresh && videos.value != null) {
            return
        }
        showLoading()
        viewModelScope.launch {
            try {
                val result = if(supervisor) repository.getSupervisorVideos() else repository.getTrainVideos2()
                if (result.isSuccessful()) {
                    _videos.value = result.data
                } else {
                    // A certificate failure goes to notifyCertFail instead of showing the server
                    // message as a toast.
                    if (result.isCertFail()) {
                        notifyCertFail()
                    } else {
                        showToast(result.message)
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the request gives the same fixed toast, and the list keeps
                // its previous value.
                toastMessage.value = Event("网络异常，请重试")
            }
            // Runs after success, failure and exception alike, so the fragment is always told that
            // loading has ended.
            hideLoading()
            _loading.value = Event(true)
        }
    }
}
