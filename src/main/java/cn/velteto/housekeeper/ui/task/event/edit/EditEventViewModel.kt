/*
 * Backs a screen for creating, editing and deleting a housekeeper event record, keeping each form
 * field in LiveData that the view reads and writes. getTypes must run first: it loads the type
 * codes, puts a placeholder at index 0, and only then loads an existing record's detail when
 * eventId is set, so stored provider and type values can be matched to list positions. Selecting a
 * provider fetches that provider's housekeepers into housekeepers. save checks the form, then
 * sends one EventRecordEditParam built from the current field values to either the create or the
 * update call.
 */
package cn.velteto.housekeeper.ui.task.event.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.main.core.ui.task.event.edit.EditEventRepository
import app.res.Event
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.params.EventRecordEditParam
import cn.velteto.housekeeper.ui.BaseViewModel

class EditEventViewModel(private val repository: EditEventRepository) : BaseViewModel() {

    /**
     * Starts with one placeholder provider whose id is "0"; index 0 in the provider list refers to
     * it.
     */
    val providersLiveData = MutableLiveData<List<ProviderModel>>().apply {
        value = listOf(ProviderModel("0", "请选择"))
    }
    val nameAndPhoneLiveData = MutableLiveData<String>()
    private val typeCodesLiveData = MutableLiveData<List<CommonCode>>()
    val typesLiveData: LiveData<List<CommonCode>> = typeCodesLiveData

    /**
     * Wrapped in Event, like the type index and all-day flags, so the view can tell a newly posted
     * selection from a value it already handled.
     */
    private val providerIndexLiveData = MutableLiveData<Event<Int>>()
    val providerIndexResult: LiveData<Event<Int>> = providerIndexLiveData

    private val typeIndexLiveData = MutableLiveData<Event<Int>>()
    val typeIndexResult: LiveData<Event<Int>> = typeIndexLiveData

    private val allDayLiveData = MutableLiveData<Event<Boolean>>()
    val allDayResult: LiveData<Event<Boolean>> = allDayLiveData

    val startDateLiveData = MutableLiveData<String>()
    val endDateLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val remarkLiveData = MutableLiveData<String>()

    var provider: ProviderModel? = null
        private set
    var eventId: String? = null
    var housekeepers: List<HouseKeeper>? = null
    var typeCode: String? = null
        private set
    var keeper: HouseKeeper? = null

    private fun getEventDetail() {
        if (eventId == null) return
        // Runs only after getTypes has filled typesLiveData; the type index lookup below finds
        // nothing if the list is still null.
        doRequest({ repository.getEventDetail(eventId!!) }) {
            it?.let { e ->
                nameAndPhoneLiveData.value = e.getNameAndPhone()

                // Every matching position posts an Event, so when ids repeat the view receives the
                // last match.
                providersLiveData.value?.forEachIndexed { index, providerModel ->
                    if (providerModel.id == e.providerId) {
                        providerIndexLiveData.value = Event(index)
                    }
                }

                typesLiveData.value?.forEachIndexed { index, commonCode ->
                    if (commonCode.codeValue == e.type) {
                        typeIndexLiveData.value = Event(index)
                    }
                }
                // Keeps the first 10 characters, so a 19-character value becomes 10. A value of 10
                // characters or fewer, or null, leaves the date field unchanged.
                if (e.startDate != null && e.startDate!!.length > 10) {
                    startDateLiveData.value = e.startDate!!.substring(0,10)
                }
                if (e.endDate != null && e.endDate!!.length > 10) {
                    endDateLiveData.value = e.endDate!!.substring(0,10)
                }
                descriptionLiveData.value = e.description
                remarkLiveData.value = e.remark
            }
        }
    }

    fun setAllDay(isAllDay: Boolean) {
        allDayLiveData.value = Event(isAllDay)
    }

    /**
     * An index outside the list, or an empty list, returns early and leaves provider and
     * housekeepers unchanged.
     */
    fun selectProvider(index: Int) {
        providersLiveData.value?.let {
            if (it.isEmpty() || index < 0 || index >= it.size) {
                return
            }

            provider = it[index]
            getHousekeeperByProviderId()
        }
    }

    fun selectType(index: Int) {
        // Index 0 is the placeholder, so typeCode becomes null and validate rejects the form. Any
        // other index must fall within typesLiveData, or the lookup throws.
        typeCode = if (index != 0) {
            typesLiveData.value!![index].codeValue
        } else {
            null
        }
    }

    fun getTypes() {
        doRequest({ repository.getCommonCodeValue("HOUSEKEEPER_EVENT_TYPE") }) {
            it?.let {
                // The first entry is the "please select" placeholder
                val newTypes = mutableListOf<CommonCode>()
                newTypes.add(CommonCode("-999", "请选择", null, "请选择"))
                newTypes.addAll(it)
                typeCodesLiveData.value = newTypes
                // Loads the detail here so that its type value is matched against the list that
                // now includes the placeholder.
                if(eventId != null){
                    getEventDetail()
                }
            }
        }
    }

    private fun getHousekeeperByProviderId() {
        doRequestWithLoading({ repository.getEventHousekeepers(provider?.id.toString(), "") }) {
            housekeepers = it
        }
    }

    fun save() {
        // validate shows a message for the first failing check, and nothing is sent.
        if (!validate()) {
            return
        }

        // A null eventId means a new record; otherwise the existing record is updated.
        if (eventId == null) {
            create()
        } else {
            update()
        }
    }

    fun delete() {
        // eventId must be set before delete is called, or the !! throws.
        doRequestWithLoading({ repository.deleteEventRecord(eventId!!) }) {
            showToast("删除成功")
            setLoadingTrue()
        }
    }

    private fun update() {
        doRequestWithLoading({
            // The param is built inside the request block, so it reads the field values when the
            // request runs. The typed name and phone are sent only when no keeper has been chosen.
            val param = EventRecordEditParam(
                eventId,
                keeper?.id,
                if (keeper == null) nameAndPhoneLiveData.value else null,
                typeCode,
                startDateLiveData.value,
                endDateLiveData.value,
                descriptionLiveData.value,
                remarkLiveData.value,
                provider?.id
            )
            repository.updateEventRecord(param)
        }) {
            showToast("更新成功")
            setLoadingTrue()
        }
    }

    private fun create() {
        doRequestWithLoading({
            val param = EventRecordEditParam(
                null,
                keeper?.id,
                if (keeper == null) nameAndPhoneLiveData.value else null,
                typeCode,
                startDateLiveData.value,
                endDateLiveData.value,
                descriptionLiveData.value,
                remarkLiveData.value,
                provider?.id
            )
            repository.createEventRecord(param)
        }) {
            showToast("创建成功")
            setLoadingTrue()
        }
    }

    private fun validate(): Boolean {
        // A chosen keeper meets the first check even if the name and phone field is blank.
        if (keeper == null) {
            val n = nameAndPhoneLiveData.value
            if (n.isNullOrBlank()) {
                showToast("请选择服务人员")
                return false
            }
        }

        if (typeCode.isNullOrEmpty()) {
            showToast("请选择类型")
            return false
        }

        val start = startDateLiveData.value
        if (start.isNullOrEmpty()) {
            showToast("请选择开始时间")
            return false
        }
        return true
    }

}
