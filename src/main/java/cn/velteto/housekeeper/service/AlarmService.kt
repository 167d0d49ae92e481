package cn.velteto.housekeeper.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.source.PreferenceManager

import app.util.LocationLog

class AlarmService : Service(), AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(p0: Int) {
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 播放提醒音
     */
    fun playAlarmSound(end: Boolean) {
        val message = "play:$end"
        // Clears the matching stored entry first: ALARM_DATA_END when end is true, otherwise
        // ALARM_DATA.
        saveAlarmState(end)

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The current volume is captured before it is forced to maximum so the completion listener
        // can restore it.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
        )
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
        val player = MediaPlayer.create(this, if (end) R.raw.end else R.raw.half_hour_before_end)
        // Releasing focus, restoring the volume and stopSelf happen only here, after playback
        // finishes.
        player.setOnCompletionListener {
            audioManager.abandonAudioFocus(this)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
            LocationLog.writeLog(this, "playMusic:$end")
            player.release()
            stopSelf()
        }
        player.start()
    }

    fun saveAlarmState(end: Boolean) {
        if (end) {
            PreferenceManager.saveAlarmDataEnd(this, null)
        } else {
            PreferenceManager.saveAlarmData(this, null)
        }
    }

    fun vibrate() {
        val vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // VibrationEffect needs API 26. Both branches vibrate for 1000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(1000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message = "${flags} ${startId}"

        intent?.let {
            val id = it.getIntExtra("customerId", -1)
            // An intent without customerId plays nothing but still vibrates.
            if (id != -1) {
                // Ids above 100000 select the end sound. For example, 100001 plays R.raw.end and
                // 100000 plays the half-hour warning.
                val end = id > 100000
                playAlarmSound(end)
            }
        }
        vibrate()

        return super.onStartCommand(intent, flags, startId)
    }
}
