/*
 * Wraps one shared TextToSpeech engine that reads task text aloud and reports playback state per
 * task to a single listener. initialize must run first: it builds the engine and registers a
 * progress listener that turns start, done, error and stop callbacks into handler messages. The
 * handler, on the main looper, calls the listener with the current speak mode on start and with 0
 * on any ending. speakTasks decides whether to stop or restart speech for one task. release shuts
 * the engine down, so a later initialize can rebuild it.
 */
package app.util

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import cn.velteto.housekeeper.data.model.Task
import java.util.Locale

class SpeechManager {
    companion object {
        private var instance: SpeechManager? = null
        fun getInstance(): SpeechManager {
            if (instance == null) {
                instance = SpeechManager()
            }
            return instance!!
        }

    }

    var tts: TextToSpeech? = null
        private set

    fun initialize(application: Application) {
        if (tts == null) {
            // The language is set inside the init callback, after the engine reports SUCCESS; on
            // failure the engine keeps its default language.
            tts = TextToSpeech(application) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    tts?.language = Locale.CHINESE
                }
            }
        }

        //得到一个进度监听器
        val utteranceProgressListener = object : UtteranceProgressListener() {

            // Each callback is posted to the main-looper handler as a message rather than calling
            // the listener directly; what 1 marks a start and what 2 an end.
            override fun onStart(utteranceId: String?) {
                val message = Message().apply {
                    what = 1
                    obj = utteranceId
                }
                handler.sendMessage(message)
            }

            override fun onDone(utteranceId: String?) {
                val message = Message().apply {
                    what = 2
                    obj = utteranceId
                }
                handler.sendMessage(message)
            }

            // Errors are reported exactly like a normal finish, so the listener just sees the task
            // return to mode 0.
            override fun onError(utteranceId: String?) {
                val message = Message().apply {
                    what = 2
                    obj = utteranceId
                }
                handler.sendMessage(message)
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                super.onStop(utteranceId, interrupted)
                val message = Message().apply {
                    what = 2
                    obj = utteranceId
                }
                handler.sendMessage(message)
            }
        }
        //设置进度监听器
        tts?.setOnUtteranceProgressListener(utteranceProgressListener)
    }

    /**
     * Mode passed to the listener when an utterance starts; speakTasks sets it before speaking so
     * onStart reports the new task status.
     */
    private var speakMode: Int = 0

    interface SpeechListener {
        fun onSpeechEvent(id: String, event: Int)
    }

    var listener: SpeechListener? = null

    fun release() {
        tts?.stop()    // 不管是否正在朗读TTS都被打断
        tts?.shutdown() // 关闭，释放资源
        tts = null
    }

    val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            when (message.what) {
                1 -> {
                    listener?.onSpeechEvent(message.obj.toString(), speakMode)
                }
                2 -> {
                    listener?.onSpeechEvent(message.obj.toString(), 0)
                }
            }
            return false
        }

    })

    fun speakTasks(taskId: String, text: String, taskStatus: Int, tasks: List<Task>?) {
        if (tts != null && tasks != null) {
            for (current in tasks) {
                if (current.id != taskId) {
                    continue
                }
                // When the requested status equals the task's current isPlaying value, speech is
                // only stopped and nothing new starts, so the listener gets an end event with mode
                // 0 through onStop.
                if (current.isPlaying == taskStatus) {
                    //状态未变，打断正在进行的朗读
                    if (tts!!.isSpeaking) {
                        tts!!.stop()
                    }
                } else {
                    this.speakMode = taskStatus
                    if (tts!!.isSpeaking) {
                        tts!!.stop()
                    }
                    // QUEUE_FLUSH drops anything already queued; the newer overload also passes
                    // taskId as the utterance id that comes back in the progress callbacks.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        tts?.speak(
                            text, TextToSpeech.QUEUE_FLUSH, null,
                            taskId
                        )
                    } else {
                        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null)
                    }
                }
            }
        }
    }
}
