/*
 * Keeps the profile screen's user record and training-video list, loading both from the repository
 * as soon as the view model is built. The video list feeds derived values for the first and second
 * video and how many exist. User actions become one-shot Event wrappers on separate streams, most
 * carrying the current user, so loadData must have set a user before those emit.
 */
package cn.velteto.housekeeper.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.profile.ProfileRepository
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.data.model.UserModel
import cn.velteto.housekeeper.ui.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 我的
 */
class ProfileViewModel(private val repository: ProfileRepository) : BaseViewModel() {
    private val userData = MutableLiveData<UserModel>()
    val user: LiveData<UserModel> = userData
    private val videoList = MutableLiveData<List<TrainVideoModel>>()

    init {
        loadData()
    }
    /**
     * Each mapping reads videoList.value instead of its lambda argument, which holds the same
     * list; an empty list gives null here.
     */
    val firstVideo = Transformations.map(videoList) {
        videoList.value?.let {
            if (it.isEmpty()) null else it[0]
        }
    }
    /**
     * Needs at least two entries, so a one-item list gives null.
     */
    val secondVideo = Transformations.map(videoList) {
        videoList.value?.let {
            if (it.size >= 2) it[1] else null
        }
    }
    val hasVideos = Transformations.map(videoList) {
        videoList.value?.isNotEmpty() ?: false
    }
    /**
     * Size 2 gives true, size 1 gives false.
     */
    val hasMultipleVideos = Transformations.map(videoList) {
        (videoList.value?.size ?: 0) > 1
    }

    private val navigation = MutableLiveData<Event<String?>>()
    val navigationEvent: LiveData<Event<String?>> = navigation

    private val editProfile = MutableLiveData<Event<UserModel>>()
    val editProfileEvent: LiveData<Event<UserModel>> = editProfile

    private val editAvatar = MutableLiveData<Event<UserModel>>()
    val editAvatarEvent: LiveData<Event<UserModel>> = editAvatar

    private val bindPhone = MutableLiveData<Event<UserModel>>()
    val bindPhoneEvent: LiveData<Event<UserModel>> = bindPhone

    private val changeEmail = MutableLiveData<Event<UserModel>>()
    val changeEmailEvent: LiveData<Event<UserModel>> = changeEmail

    private val changeLanguage = MutableLiveData<Event<UserModel>>()
    val changeLanguageEvent: LiveData<Event<UserModel>> = changeLanguage

    /**
     * Does nothing while no user is loaded yet.
     */
    fun editProfile() {
        user.value?.let {
            editProfile.value = Event(it)
        }
    }

    /**
     * Expects a loaded user; before loadData sets one, the non-null assertion throws.
     */
    fun changeEmail() {
        changeEmail.value = Event(user.value!!)
    }

    fun changeLanguage() {
        changeLanguage.value = Event(user.value!!)
    }

    fun bindPhone() {
        bindPhone.value = Event(user.value!!)
    }

    /**
     * Position 0 emits the video-list route, 1 and 2 the first or second video's URL (null when
     * that video is absent), any other position an empty string.
     */
    fun navigate(position: Int) {
        when (position) {
            0 -> {
                navigation.value = Event("video_list")
            }

            1 -> {
                navigation.value = Event(firstVideo.value?.url)
            }

            2 -> {
                navigation.value = Event(secondVideo.value?.url)
            }

            else -> {
                navigation.value = Event("")
            }
        }

    }

    fun editAvatar() {
        user.value?.let {
            editAvatar.value = Event(it)
        }
    }

    /**
     * Fetches the user, then the videos, in one coroutine; a failed user fetch that is not a
     * certificate failure shows its message and still goes on to the videos.
     */
    fun loadData() {
        showLoading()
        viewModelScope.launch {
            try {
                //获取个人信息
                val userResponse = repository.getUserCenterData()
                if (userResponse.isSuccessful()) {
                    userData.value = userResponse.data

                    // No data and a user without a name get the same toast; the user value is kept
                    // either way.
                    if (userData.value != null) {
                        if (user.value!!.name.isNullOrEmpty()) {
                            showToast("未获取到个人信息")
                        }
                    } else {
                        showToast("未获取到个人信息")
                    }
                } else if (userResponse.isCertFail()) {
                    // Ends the coroutine here, so the video fetch and hideLoading are skipped on
                    // this path.
                    certFail.value = Event(true)
                    return@launch
                } else {
                    showToast(userResponse.message)
                }
                //获取视频
                val videoResponse = repository.getTrainVideos2()
                if (videoResponse.isSuccessful()) {
                    // A null payload becomes an empty list, so hasVideos turns false.
                    videoList.value = videoResponse.data ?: arrayListOf()
                } else {
                    showToast(videoResponse.message)
                }
            } catch (e: Exception) {
                // Any exception from either request lands here; hideLoading still runs after it.
                toastMessage.value = Event("网络异常，请重试")
            }
            hideLoading()
        }
    }
}
