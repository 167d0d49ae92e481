/*
 * Loads a manager's profile, sales and service charge figures and supervisor training videos, and
 * exposes them as LiveData for a screen. loadData starts the three repository requests together
 * and waits for all of them. It then publishes each successful result, but a certificate failure
 * on any one suppresses all of them. The video list feeds four derived values, and updateShareLink
 * reads two of those, so it only yields video URLs after videos have loaded.
 */
package cn.velteto.housekeeper.ui.profile.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import app.res.Event
import app.profile.ProfileApi
import app.util.GlobalIdling
import app.util.PermissionChecker

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.ManagerProfileModel
import cn.velteto.housekeeper.data.model.SalesAndServiceCharge
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.doInAsync
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Authority

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class ProfileManagerViewModel(private val repository: ProfileApi) : BaseViewModel() {

  private val _profile = MutableLiveData<ManagerProfileModel>()
  val profile: LiveData<ManagerProfileModel> = _profile

  private val _salesCharge = MutableLiveData<SalesAndServiceCharge>()
  val salesCharge: LiveData<SalesAndServiceCharge> = _salesCharge

  private val _videos = MutableLiveData<List<TrainVideoModel>>()
  /**
   * Each mapping reads the list from _videos itself; for a one-item list, firstVideo is that item,
   * secondVideo is null, hasVideos is true and hasMultipleVideos is false.
   */
  val firstVideo = Transformations.map(_videos) {
    if (_videos.value.isNullOrEmpty()) null else _videos.value!![0]
  }
  val secondVideo = Transformations.map(_videos) {
    if (_videos.value != null && _videos.value!!.size >= 2) _videos.value!![1] else null
  }
  val hasVideos = Transformations.map(_videos) { !_videos.value.isNullOrEmpty() }
  val hasMultipleVideos = Transformations.map(_videos) { _videos.value != null && _videos.value!!.size > 1 }

  private val _shareLink = MutableLiveData<Event<String?>>()
  val shareLink: LiveData<Event<String?>> = _shareLink

  /**
   * 0 : all
   *
   * 1 : the first video
   *
   * 2 : the second video
   */
  fun updateShareLink(type: Int) {
    // An unrecognised type still emits an event, carrying an empty string; types 1 and 2 emit a
    // null link when the matching video is absent.
    _shareLink.value = when (type) {
      0 -> Event("video_list")
      1 -> Event(firstVideo.value?.url)
      2 -> Event(secondVideo.value?.url)
      else -> Event("")
    }
  }

  /**
   * Evaluated once at construction, as is the serviced flag below, so a later change in authority
   * is not reflected by this instance.
   */
  private val _canViewSales = MutableLiveData<Boolean>().apply {
    value = PermissionChecker.hasAuthority(Authority.SALES)
  }
  val canViewSales: LiveData<Boolean> = _canViewSales

  private val _canViewServiced = MutableLiveData<Boolean>().apply {
    value = PermissionChecker.hasAuthority(Authority.SERVICED_AMOUNT)
  }
  val canViewServiced: LiveData<Boolean> = _canViewServiced

  fun loadData() {
    showLoading()
    viewModelScope.launch {
      // Paired with release in the outer finally so the idling count is returned even when loading
      // throws.
      GlobalIdling.acquire()
      try {
        try {
          // All three requests are created before the first await, so they run together instead of
          // one after another.
          val profileDef: Deferred<BaseModel<ManagerProfileModel>> =
              doInAsync { repository.getManagerProfile() }
          val salesDef: Deferred<BaseModel<SalesAndServiceCharge>> =
              doInAsync {
                repository.getSalesAndServiceCharge(TokenStorage.profile?.providerid.toString())
              }
          val videosDef: Deferred<BaseModel<List<TrainVideoModel>>> =
              doInAsync { repository.getSupervisorVideos() }
          val profileModel = profileDef.await()
          val salesModel = salesDef.await()
          val videosModel = videosDef.await()
          // Checked before any success branch, so a certificate failure on one response discards
          // the other two even if they succeeded.
          if (profileModel.isCertFail() || salesModel.isCertFail() || videosModel.isCertFail()) {
            notifyCertFail()
          } else {
            // Otherwise each result is applied on its own; a failed response leaves that
            // LiveData's previous value unchanged.
            if (profileModel.isSuccessful()) {
              _profile.value = profileModel.data
            }
            if (salesModel.isSuccessful()) {
              _salesCharge.value = salesModel.data
            }
            if (videosModel.isSuccessful()) {
              _videos.value = videosModel.data
            }
          }
        } catch (e: Exception) {
          // Every assignment happens after all three awaits, so an exception from any request
          // means nothing from this call is published.
          showToast(e.message ?: "网络异常")
        } finally {
          // Runs on success, certificate failure and exception alike, so the loading indicator is
          // always cleared.
          hideLoading()
        }
      } finally {
        GlobalIdling.release()
      }
    }
  }
}
