/*
 * An audio-focus listener that ignores every focus change; being a single object, the same
 * instance serves both requesting and abandoning focus.
 */
package app.util

import android.media.AudioManager

object NoOpFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {}
}
