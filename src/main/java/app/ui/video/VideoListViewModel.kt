/*
 * Holds the video list screen's state as read-only LiveData views over private mutable holders.
 */
package app.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event

import cn.velteto.housekeeper.data.model.VideoBean
import cn.velteto.housekeeper.ui.BaseViewModel

class VideoListViewModel(private val repository: VideoRepository) : BaseViewModel() {

    private val mutableVideos = MutableLiveData<List<VideoBean>>()
    val videos: LiveData<List<VideoBean>> = mutableVideos

    private val mutableRefresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = mutableRefresh

    fun triggerRefresh() {
        // Each call wraps Unit in a new Event; setting value this way requires the main thread.
        mutableRefresh.value = Event(Unit)
    }

}
