/*
 * Runs suspend requests that return a BaseModel and routes the outcome: success data goes to a
 * caller callback, while cert failures, a too-low version and other failures become LiveData
 * events or callbacks. Each variant launches in viewModelScope on the main dispatcher and brackets
 * the call with GlobalIdling.acquire and release. The variants differ only in how failures are
 * reported and whether the loading manager is shown.
 */
package cn.velteto.housekeeper.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.utils.LoadingManager

import app.res.Event
import app.util.GlobalIdling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(context: Application = HouseKeeperApplication.instance) :
    AndroidViewModel(context) {

   val certFail = MutableLiveData<Event<Boolean>>()
    val certFailLive : LiveData<Event<Boolean>> = certFail
   val toastMessage = MutableLiveData<Event<String>>()
    val toastLive:LiveData<Event<String>> = toastMessage
    val loadingState = MutableLiveData<Event<Boolean>>()
    val loadingLive:LiveData<Event<Boolean>> = loadingState


    /**
     * This sets value directly, so it must run on the main thread; the request methods call it
     * from coroutines launched on Dispatchers.Main.
     */
    fun showToast(msg: String) {
        toastMessage.value = Event(msg)
    }

    fun setLoadingTrue(){
        loadingState.value = Event(true)
    }

    /**
     * Responses are checked in order: success, then cert failure, then low version, and otherwise
     * the server message is shown as a toast. A thrown exception is toasted with its message, or
     * an empty string if it has none. Release runs in finally, so each acquire is paired even on
     * failure.
     */
    fun <T> doRequest(request: suspend () -> BaseModel<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            GlobalIdling.acquire()
            try {
                val responseModel = request()
                if (responseModel.isSuccessful()) {
                    onSuccess(responseModel.data as T)
                } else if (responseModel.isCertFail()) {
                    notifyCertFail()
                } else if(responseModel.isVersionTooLow()){
                    showToast("应用版本过低，请先升级")
                } else {
                    showToast(responseModel.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(e.message?:"")
            }finally {
                GlobalIdling.release()
            }
        }
    }

    /**
     * This follows the same flow as doRequest, but ordinary failures go to onFail and exceptions
     * go to onError, and both default to toasts. Cert failure and a low version keep their fixed
     * handling and never reach onFail.
     */
    fun <T> doRequestDealConditions(request: suspend () -> BaseModel<T>, onSuccess:(T) ->Unit, onFail:(String) ->Unit = { showToast(it) }, onError:(Exception) ->Unit = { showToast(it.message?:"") }){
        viewModelScope.launch(Dispatchers.Main){
            GlobalIdling.acquire()
            try {
                val responseModel = request()
                if (responseModel.isSuccessful()) {
                    onSuccess(responseModel.data as T)
                } else if (responseModel.isCertFail()) {
                    notifyCertFail()
                } else if(responseModel.isVersionTooLow()){
                    showToast("应用版本过低，请先升级")
                } else {
                    onFail(responseModel.message)
                }
            }catch (e: Exception){
                e.printStackTrace()
                onError(e)
            }finally {
                GlobalIdling.release()
            }
        }
    }

    /**
     * onResponse is passed as the success callback, so it runs only on a successful response.
     */
    fun <T> doRequestOptionalLoading(useLoading: Boolean ,request: suspend () -> BaseModel<T>, onResponse: (T) -> Unit){
         if(useLoading){
            doRequestWithLoading(request, onResponse)
        }else{
             doRequest(request, onResponse)
         }
    }

    fun <T> doRequestWithLoading(request: suspend () -> BaseModel<T>, onSuccess: (T) -> Unit){
        // Loading is shown before the launch and hidden in finally before the release, so it is
        // dismissed on success, failure and exception alike.
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            GlobalIdling.acquire()
            try {
                val responseModel = request()
                if (responseModel.isSuccessful()) {
                    onSuccess(responseModel.data as T)
                } else if (responseModel.isCertFail()) {
                    notifyCertFail()
                } else if(responseModel.isVersionTooLow()){
                    showToast("应用版本过低，请先升级")
                } else {
                    showToast(responseModel.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(e.message?:"")
            }finally {
                hideLoading()
                GlobalIdling.release()
            }


        }
    }

    /**
     * The manager is built on first access, so a view model that never shows or hides loading
     * never creates one.
     */
    val loadingManager: LoadingManager by lazy {
        LoadingManager()
    }

    fun showLoading() {
     loadingManager.show()
    }

    fun hideLoading() {
     loadingManager.hide()
    }

     fun  notifyCertFail(){
        certFail.value = Event(true)
    }
}
