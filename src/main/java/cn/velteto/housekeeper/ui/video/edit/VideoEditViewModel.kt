package cn.velteto.housekeeper.ui.video.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event

import cn.velteto.housekeeper.ui.BaseViewModel

/**
 * View model of the video edit screen (fragment_video_edit), whose binding calls it: the save
 * button asks the screen to upload the picked video, the submit button to send the edit. Going
 * back is BaseViewModel.setLoadingTrue.
 */
class VideoEditViewModel : BaseViewModel() {

    private val mutableUploadEvent = MutableLiveData<Event<Unit>>()
    val uploadEvent: LiveData<Event<Unit>> = mutableUploadEvent

    private val mutableSubmitEvent = MutableLiveData<Event<Unit>>()
    val submitEvent: LiveData<Event<Unit>> = mutableSubmitEvent

    fun postUploadEvent() {
        mutableUploadEvent.value = Event(Unit)
    }

    fun uploadVideo() {
        mutableSubmitEvent.value = Event(Unit)
    }
}
