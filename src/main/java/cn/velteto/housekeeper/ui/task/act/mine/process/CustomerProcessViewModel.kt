/*
 * Holds the state behind a screen that records process events for one act: selectable event codes,
 * the chosen code, and the act's recorded processes. getCodes fills codes with a placeholder at
 * index 0, the spinner position is mapped through selectCodeAt, and addProcess validates and
 * submits before calling getData to refresh processes. actId must be set before getData runs,
 * since it is dereferenced with !!.
 */
package cn.velteto.housekeeper.ui.task.act.mine.process

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.customer.process.ui.ProcessService

import cn.velteto.housekeeper.data.model.ActProcess
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.params.ActAddProcessParam
import cn.velteto.housekeeper.ui.BaseViewModel

class CustomerProcessViewModel(private val repository: ProcessService):BaseViewModel(){

    private val mutableCodes=MutableLiveData<List<CommonCode>>()
    var selectedCode:CommonCode?=null
        private set

    val codes:LiveData<List<CommonCode>> = mutableCodes
    var actId:String?=null
    var orderNoLive = MutableLiveData<String>()
    var note:String?=null
    var remark:String?=null

    private val mutableProcesses = MutableLiveData<List<ActProcess>>()
    val processes: LiveData<List<ActProcess>> = mutableProcesses

    fun selectCodeAt(position: Int){
        // position 0 is the "please select" placeholder
        selectedCode = if(position == 0) null else {
            // Because the placeholder sits at index 0, spinner positions equal list indices;
            // position 2 picks the second loaded code. codes must already hold a list here.
            codes.value!![position]
        }
    }

    fun addProcess(){
        val code = selectedCode
        if(code == null){
            showToast("请选择事件类型")
            return
        }
        // Purchase-order codes also need an order number; only a null value is rejected here.
        if(code.code == "PURCHASE_ORDER" && orderNoLive.value == null){
            showToast("请填写单号")
            return
        }
        doRequestWithLoading({
            val arg =ActAddProcessParam(
                selectedCode!!.code,
                actId,
                remark,
                note,
                selectedCode!!.codeValue,
                orderNoLive.value
            )
            repository.addProcess(arg)
        }){
            showToast("添加成功")
            // Reloads the process list so the new entry appears.
            getData()
        }
    }

    fun getCodes(){
        doRequest({
            repository.getCommonCodeValue5("CUSTOMER_RELATIONSHIP")
        }){ codes ->
            // prepend the placeholder entry shown before any selection
            val list = ArrayList<CommonCode>().apply {
                add(CommonCode("-1", "ALL", null, "请选择"))
                // A null result still yields a list holding just the placeholder.
                codes?.let { addAll(it) }
            }
            mutableCodes.value = list
        }
    }

    fun getData(){
        doRequestWithLoading({
            repository.getActProcess(actId!!, "1","1000")
        }){
            // A null response or list leaves the previously shown processes unchanged.
            it?.list?.let {
                mutableProcesses.value = it
            }
        }
    }
}
