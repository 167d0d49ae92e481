/*
 * Plays the new-order alert on the music stream at a fraction of its maximum volume, then puts the
 * volume back. The requested volume is clamped and applied, and transient exclusive focus is
 * requested. The completion callback abandons focus, restores the saved volume and frees the
 * player. One shared instance is created lazily through getInstance.
 */
package app.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import cn.velteto.housekeeper.R

class OrderSoundPlayer {
    /**
     * 播放订单声音
     */
    fun playOrderSound(context: Context, rawRes: Int, unitVolume: Float) {
        // Clamped to 0..1; for example 0.5 with a stream maximum of 15 gives (15 * 0.5).toInt() =
        // 7.
        val volume = unitVolume.coerceIn(0f, 1f)
        // 回调对象
        val afListener = NoOpFocusListener
        var am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        var maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Read before the change so the completion callback can restore exactly this level.
        var originalVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)

        //请求AudioFocus
        am.requestAudioFocus(
            afListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
        );

        //按比例设置音量
        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * volume).toInt(),
            0
        )

        // 固定播放新订单提示音
        var mediaPlayer = MediaPlayer.create(context, R.raw.new_order)
        mediaPlayer.setOnCompletionListener { // 播放结束后释放焦点并恢复原音量
            am.abandonAudioFocus(afListener)
            am.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                originalVolume,
                0
            )
            // Releasing here frees the native player once playback ends.
            it.release()
        }

        mediaPlayer.start() // no need to call prepare(); create() does that for you
    }

    companion object {
        private var instance: OrderSoundPlayer? = null
        fun getInstance(): OrderSoundPlayer {
            if (instance == null) {
                setInstance(OrderSoundPlayer())
            }
            return instance!!
        }

        private fun setInstance(instance: OrderSoundPlayer?) {
            OrderSoundPlayer.instance = instance
        }
    }
}
