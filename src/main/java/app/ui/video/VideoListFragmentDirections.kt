/*
 * Provides the navigation action, with no arguments, from the video list to the video edit screen.
 */
package app.ui.video

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.velteto.housekeeper.R

class VideoListFragmentDirections private constructor() {
    companion object {
        fun toVideoEditFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_videoListFragment_to_videoEditFragment)
    }
}
