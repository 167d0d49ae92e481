/*
 * Holds the state of the requirement detail screen and sends both of its writes through
 * repository.saveFollowRecord. One write is a follow-up record built from the selected code, the
 * next follow time and the remark; the other is a close request with closed = 1 and the reason.
 * Both reload the detail on success, and the fragment observes that reload. requireId must be set
 * first: loading returns silently while it is null, but either save throws.
 */
package cn.velteto.housekeeper.ui.requirement.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.requirement.detail.RequirementDetailRepository
import app.res.Event
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.RequirementDetailBean
import cn.velteto.housekeeper.data.params.SvaeFollowRecordParam
import cn.velteto.housekeeper.ui.BaseViewModel

class RequirementDetailViewModel(private val repository: RequirementDetailRepository) :
    BaseViewModel() {
    var requireId: String? = null
    var selectedCode: CommonCode? = null
    private var nextFollowTime: String? = null

    fun setNextFollowTime(time: String) {
        nextFollowTime = time
    }

    fun onSaveClick() {
        // If no time has come in through setNextFollowTime, a toast asks for one and the method
        // returns without making a request.
        val time = nextFollowTime ?: run {
            showToast("请填写下次跟进时间！")
            return
        }

        val param = SvaeFollowRecordParam(
            requireId!!,
            selectedCode?.code,
            selectedCode?.codeValue,
            time,
            remark.value,
            0,
        )

        doRequestWithLoading({ repository.saveFollowRecord(param) }) {
            showToast("保存成功")
            getDetail()
        }

    }

    fun closeRequirement(reason: String) {
        val param = SvaeFollowRecordParam(
            requireId!!,
            remark = reason,
            closed = 1
        )
        doRequestWithLoading({ repository.saveFollowRecord(param) }) {
            showToast("已关闭")
            getDetail()
        }
    }

    private val _detail = MutableLiveData<RequirementDetailBean>()
    val detail: LiveData<RequirementDetailBean> = _detail

    var remark = MutableLiveData<String>()

    private val _result = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = _result

    /**
     * A new Event is posted on every call, so observers are notified even though the payload is
     * always Unit.
     */
    fun emitResult() {
        _result.value = Event(Unit)
    }

    fun refresh() {
        getDetail()
    }



    private fun getDetail() {
        if (requireId == null) return
        doRequestWithLoading({ repository.getRequireDetail(requireId!!) }) {
            _detail.value = it
        }
    }
}
