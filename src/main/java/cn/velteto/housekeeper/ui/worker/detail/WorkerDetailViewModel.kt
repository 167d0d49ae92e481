/*
 * Loads one worker's details and comments for a detail screen and toggles that worker's account
 * between frozen and active. loadData fetches the worker and then the comments, keeps the worker
 * in workerInfo and publishes a list headed by a title row to comments. toggleAccountStatus relies
 * on that stored workerInfo, so it does nothing until a load has succeeded.
 */
package cn.velteto.housekeeper.ui.worker.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkerDetailViewModel(private val repository: app.core.housekeeper.HousekeeperRepository)
    : cn.velteto.housekeeper.ui.BaseViewModel() {
    /**
     * Must be set before loadData; while it is null, loadData returns without requesting.
     */
    var workerId: String? = null
    var workerInfo: cn.velteto.housekeeper.data.model.WorkerInfoModel? = null
    /**
     * Set to true to make the next loadData reload even though comments already hold data;
     * loadData clears it again.
     */
    var forceRefresh: Boolean = false

    private val commentsData = MutableLiveData<List<cn.velteto.housekeeper.data.model.WorkerCommentModel>>()
    val comments: LiveData<List<cn.velteto.housekeeper.data.model.WorkerCommentModel>>
            get() = commentsData

    private val pictureEventData = MutableLiveData<app.res.Event<PictureBrowseArgs>>()
    val pictureEvent: LiveData<app.res.Event<PictureBrowseArgs>>
        get() = pictureEventData

    private val accountToggleData = MutableLiveData<app.res.Event<Boolean>>()
    val accountToggleEvent: LiveData<app.res.Event<Boolean>>
        get() = accountToggleData

    fun showPictures(pictures: List<String>, index: Int) {
        pictureEventData.value = app.res.Event(PictureBrowseArgs(pictures, index))
    }

    fun toggleAccountStatus() {
        // Without a loaded worker there is no phone number to send.
        if (workerInfo == null) return
        doRequestWithLoading({
            repository.activeOrFrozenHousekeeper(workerInfo!!.phone!!)
        }, {
            // A successful request flips the account state, so the label is swapped: if it showed
            // the freeze text, the account is now frozen and the label becomes the activate text,
            // and the reverse.
            if (workerInfo?.accountButton == "冻结账户") {
                showToast("冻结成功")
                workerInfo?.accountButton = "激活账户"
            }else{
                showToast("激活成功")
                workerInfo?.accountButton = "冻结账户"
            }
            accountToggleData.value = app.res.Event(true)
        })
    }

    fun loadData() {
        // Skips the request once comments hold a value, unless forceRefresh is set; after a failed
        // load comments stay null, so the next call tries again.
        if (workerId != null && (forceRefresh || commentsData.value == null)) {
            forceRefresh = false

            showLoading()
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    // The comments request starts only after the worker request has returned.
                    val worker: cn.velteto.housekeeper.data.BaseModel<cn.velteto.housekeeper.data.model.WorkerInfoModel> = repository.getWorkerDetail(workerId!!)
                    val comments: cn.velteto.housekeeper.data.BaseModel<List<cn.velteto.housekeeper.data.model.WorkerCommentModel>> = repository.getWorkerComment(workerId!!)

                    when {
                        // A certificate failure in either response is checked first and wins over
                        // every other outcome.
                        worker.isCertFail() || comments.isCertFail() -> {
                            notifyCertFail()
                            return@launch
                        }
                        (worker.isSuccessful() && comments.isSuccessful()) -> {
                            hideLoading()
                            val workerInfo = worker.data
                            if (workerInfo == null) {
                                showToast("未获取到用户信息")
                                return@launch
                            }
                            this@WorkerDetailViewModel.workerInfo = workerInfo
                            // The title row built from the worker comes first, then the comments,
                            // so three comments give a four-entry list.
                            val commentsList = mutableListOf(cn.velteto.housekeeper.data.model.WorkerCommentModel.createTitle(workerInfo))
                            comments.data?.let(commentsList::addAll)
                            commentsData.value = commentsList
                        }
                        else -> {
                            hideLoading()
                            // Only one toast is shown: the worker's message if that request
                            // failed, otherwise the comments message.
                            when {
                                !worker.isSuccessful() -> showToast(worker.message)
                                !comments.isSuccessful() -> showToast(comments.message)
                            }
                        }
                    }

                    hideLoading()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                    showToast("请求失败，请检查网络")
                }
            }
        }
    }

    class PictureBrowseArgs(val pictures: List<String>, val index: Int)
}
