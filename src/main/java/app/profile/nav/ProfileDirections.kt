/*
 * Builds the navigation request that moves from the profile screen to the video screen and carries
 * one boolean flag. Callers go through the shared actions instance, whose toVideoFragment wraps
 * the flag in ActionToVideoFragment. The navigation library then reads the action id and the
 * argument bundle from that request.
 */
package app.profile.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

object ProfileDirections {

    val actions: Actions = Actions()

    class ActionToVideoFragment(private val fromManager: Boolean = false) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_profileTempFragment_to_videoFragment
        // The key "isFromManager" is the one VideoFragmentArgs reads. Renaming it on only one side
        // would make the video screen silently fall back to false.
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isFromManager", this.fromManager)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToVideoFragment

            if (fromManager != other.fromManager) return false

            return true
        }

        override fun hashCode(): Int {
            return if (fromManager) 1 else 0
        }

        override fun toString(): String {
            return "ActionProfileTempFragmentToVideoFragment(isFromManager=$fromManager)"
        }
    }

    class Actions internal constructor() {
        fun toVideoFragment(fromManager: Boolean): NavDirections = ActionToVideoFragment(fromManager)
    }
}
