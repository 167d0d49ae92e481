/*
 * Reference-counted loading indicator that emits show and hide Events through LiveData. Timing
 * rules prevent flicker: a show within 150 ms of a dismissal is delayed, and a visible indicator
 * stays up for at least 500 ms. Delayed actions run through a Handler, using message 0 to show and
 * message 1 to dismiss, and status records which of them is pending.
 */
package cn.velteto.housekeeper.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.core.RepositoryProvider
import app.res.Event
import app.res.EventObserver

class LoadingManager {
    enum class Status {
        NONE, WAITING_SHOW, SHOWING, WAITING_DISMISS, DISMISSED
    }
    /**
     * Counts unmatched show calls; only the transitions from 0 to 1 and from 1 to 0 change the
     * indicator.
     */
    @Volatile
    private var requestCount = 0
    private val loadingState = MutableLiveData<Event<Boolean>>()
    private var showStartTime = -1L
    private var dismissTime = -1L
    private val handler = MessageHandler()
    private var status = Status.NONE

    // A show shortly after a dismissal is delayed so the indicator does not flicker
    fun show() {
        // Does nothing while RepositoryProvider.initialized returns true.
        if (RepositoryProvider.initialized) return
        ++requestCount
        if (requestCount == 1) {
            // Example: dismissed 40 ms ago gives a delayed show after 110 ms.
            if (System.currentTimeMillis() - dismissTime < 150) {
                status = Status.WAITING_SHOW
                handler.sendEmptyMessageDelayed(0, 150 - (System.currentTimeMillis() - dismissTime))
                return
            }

            // If a delayed dismissal is pending, cancelling it keeps the current indicator up
            // without posting a new show.
            if (status == Status.WAITING_DISMISS) {
                status = Status.SHOWING
                handler.removeMessages(1)
                return
            }

            showNow()
        }
    }

    // Once shown, the indicator stays visible for at least 500 ms
    fun hide() {
        if (RepositoryProvider.initialized) return
        // An unmatched hide resets the count to 0 and does nothing else.
        if (--requestCount < 0) {
            requestCount = 0
            return
        }

        if (requestCount == 0) {
            // Example: shown 200 ms ago schedules the dismissal 300 ms later.
            if (System.currentTimeMillis() - showStartTime <= 500) {
                // A show that is still waiting is cancelled, so nothing is ever displayed.
                if (status == Status.WAITING_SHOW) {
                    status = Status.DISMISSED
                    handler.removeMessages(0)
                } else {
                    status = Status.WAITING_DISMISS
                    handler.sendEmptyMessageDelayed(1,
                            500 - (System.currentTimeMillis() - showStartTime)
                    )
                }

                return
            }

            if (status == Status.WAITING_SHOW) {
                status = Status.DISMISSED
                handler.removeMessages(0)
                return
            }
            dismissNow()
        }
    }

    private fun dismissNow() {
        status = Status.DISMISSED
        dismissTime = System.currentTimeMillis()
        // postValue lets callers on any thread update the state; the main thread delivers it.
        loadingState.postValue(Event(false))
    }

    private fun showNow() {
        status = Status.SHOWING
        showStartTime = System.currentTimeMillis()
        loadingState.postValue(Event(true))
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: EventObserver<Boolean>) {
        loadingState.observe(lifecycleOwner, observer)
    }

    @SuppressLint("HandlerLeak")
    inner class MessageHandler: Handler() {

        // Message 0 performs a delayed show, message 1 a delayed dismissal
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> showNow()
                1 -> dismissNow()
            }
        }
    }
}
