/*
 * Reads the video screen's single boolean argument back out of a navigation bundle. fromBundle
 * delegates to a fresh VideoFragmentArgsFactory, whose parse returns VideoFragmentArgs holding the
 * stored flag.
 */
package app.profile.video

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoFragmentArgs(
    val isFromManager: Boolean = false
) : NavArgs {
    override fun toString(): String {
        return "VideoFragmentArgs(isFromManager=$isFromManager)"
    }

    companion object {
        /**
         * Constructs a new [VideoFragmentArgs] from a [Bundle], after ensuring it features all required arguments, of valid types.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
          val factory = VideoFragmentArgsFactory()
          return factory.parse(bundle)
        }
    }

    class VideoFragmentArgsFactory {
        fun parse(bundle: Bundle): VideoFragmentArgs {
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val __isFromManager: Boolean
            // A bundle without the key yields false, the same as the constructor default, so a
            // missing flag never causes a failure.
            if (bundle.containsKey("isFromManager")) {
                __isFromManager = bundle.getBoolean("isFromManager")
            } else {
                __isFromManager = false
            }
            return VideoFragmentArgs(__isFromManager)
        }
    }
}
