/*
 * Holds one date's housekeeper certificates and exposes a filtered view of them, reacting to row
 * actions that view, clear or upload health-code and travel-card images. getTodayCertificates
 * fills certificates, and filteredCertificates maps each emission through the unuploadedOnly flag.
 * refreshList re-emits a copy of that list so a changed flag or edited items are filtered again.
 * The show actions either post image arguments for the viewer or, when today's image is missing,
 * set pictureType and post an item event. The clear actions null an item's image fields and post a
 * clear event, and every action records its item in selectedItem.
 */
package cn.velteto.housekeeper.ui.health_code_manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.res.Event
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.ui.ShowImagesActivity
import cn.velteto.housekeeper.utils.Logger

class HealthCodeManagerViewModel(
    private val repository: HealthCodeManagerRepository
) : BaseViewModel() {

    var selectedItem: CertificateHousekeeperBean? = null
        private set

    //是否只显示未提交健康码/行程卡的数据
    var unuploadedOnly = false
    private val certificates =MutableLiveData<MutableList<CertificateHousekeeperBean>?>()

    /**
     * The filter runs only when certificates emits, so changing unuploadedOnly has no effect until
     * refreshList or a new fetch runs. With the flag on, a null list becomes an empty list; with
     * it off, null passes through unchanged.
     */
    val filteredCertificates: LiveData<List<CertificateHousekeeperBean>?> =
        Transformations.map(certificates) { list ->
            if (unuploadedOnly) {
                ArrayList<CertificateHousekeeperBean>().apply {
                    list?.forEach { item ->
                        if (!item.uploaded) {
                            add(item)
                        }
                    }
                }
            } else {
                list
            }
        }

    private val showImages = MutableLiveData<ShowImagesActivity.ImageArgs>()
    val showImagesLiveData: LiveData<ShowImagesActivity.ImageArgs> = showImages

    /**
     * 上传备案时的图片类型：健康码或行程卡
     */
    enum class PictureType {
        HEALTH_CODE, ROUTER
    }

    private val itemEvent = MutableLiveData<Event<CertificateHousekeeperBean>>()
    val itemEventLiveData: LiveData<Event<CertificateHousekeeperBean>> = itemEvent

    private val clearEvent = MutableLiveData<Event<Unit>>()
    val clearEventLiveData: LiveData<Event<Unit>> = clearEvent

    var pictureType: PictureType = PictureType.HEALTH_CODE

    /**
     * The item is edited in place and no new list is emitted, so whoever observes clearEvent has
     * to redraw it.
     */
    fun clearHealthCode(item: CertificateHousekeeperBean) {
        selectedItem = item
        item.apply {
            localHealthCodePath = null
            healthCodeImageUrl = null
        }
        clearEvent.value = Event(Unit)
    }

    fun clearTravelCard(item: CertificateHousekeeperBean) {
        selectedItem = item
        item.apply {
            localTravelCardPath = null
            travelCardImageUrl = null
        }
        clearEvent.value = Event(Unit)
    }

    /**
     * When no health code exists, only an item whose isToday is true asks for an upload (as
     * HEALTH_CODE); items from other dates do nothing. Otherwise the viewer opens at index 0, with
     * the travel card as a second page if it is non-empty.
     */
    fun showHealthCode(item: CertificateHousekeeperBean) {
        selectedItem = item
        val url = item.healthCodeToShow
        if (url.isNullOrEmpty()) {
            // 没有健康码，需先上传
            if (item.isToday) {
                pictureType = PictureType.HEALTH_CODE
                itemEvent.value = Event(item)
            }
            return
        }

        // 有健康码，可缩放查看
        showImages.value = ShowImagesActivity.ImageArgs(
            arrayListOf(
                url,
            ).apply {
                item.travelCardImageToShow?.let { travelUrl ->
                    if (travelUrl.isNotEmpty()) {
                        add(travelUrl)
                    }
                }
            },
            0
        )
    }

    /**
     * The viewer always opens on the travel card. With both images present the list is [health,
     * travel] and the index is 1; with only the travel card it is [travel] and the index is 0.
     */
    fun showTravelCard(item: CertificateHousekeeperBean) {
        this.selectedItem = item

        val url = item.travelCardImageToShow
        if (url.isNullOrEmpty()) {
            if (item.isToday) {
                pictureType = PictureType.ROUTER
                itemEvent.value = Event(item)
            }
            return
        }

        val imgUrlList = arrayListOf<String>()
        var indexSelected = 0
        item.healthCodeToShow?.let {
            if (it.isNotEmpty()) {
                imgUrlList.add(it)
                indexSelected = 1
            }
        }
        // This re-reads the property that was already checked as non-empty above.
        imgUrlList.add(item.travelCardImageToShow!!)

        showImages.value = ShowImagesActivity.ImageArgs(imgUrlList, indexSelected)
    }

    /**
     * 保存、上传到服务器
     */
    fun onSaveClick(item: CertificateHousekeeperBean) {
        this.selectedItem = item
        showLoading()
        // Every outcome shows a toast, calls refreshList and hides the loading state, so the
        // filter is re-applied after the upload whatever the result.
        doRequestDealConditions(
            request = {
                repository.uploadHousekeeperCertificate(item)
            },
            onSuccess = {
                showToast("上传成功")
                refreshList()
                hideLoading()
            },
            onFail = {
                showToast(it)
                refreshList()
                hideLoading()
            },
            onError = {
                showToast(it.message ?: "")
                refreshList()
                hideLoading()
            }
        )
    }

    /**
     * The list must already be loaded, because certificates.value!! throws if no fetch has
     * finished or if the fetch returned null. Copying the list gives observers a new list
     * instance.
     */
    fun refreshList() {
        val newList = ArrayList<CertificateHousekeeperBean>()
        newList.addAll(certificates.value!!)
        certificates.value = newList
    }

    fun onDateSelected(date: String) {
        getTodayCertificates(date)
    }

    /**
     * The query date is written onto every returned item before the list is published.
     */
    fun getTodayCertificates(date: String) {
        Logger.log("dateinfo", date)
        doRequestWithLoading(
            { repository.fetchTodayCertificates(date) },
            {
                //把查询日期保存到每一项
                it?.let {
                    for (each in it) {
                        each.date = date
                    }
                }
                certificates.value = it?.toMutableList()
            }
        )
    }

    /**
     * This reflects the last show call that asked for an upload.
     */
    fun isHealthCode(): Boolean {
        return pictureType == PictureType.HEALTH_CODE
    }
}
