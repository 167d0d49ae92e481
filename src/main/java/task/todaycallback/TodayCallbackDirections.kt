/*
 * Builds the navigation action from the today-callback screen to the task detail screen, putting
 * the task id into the argument bundle.
 */
package task.todaycallback

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class TodayCallbackDirections private constructor() {
    data class ActionTodayCallbackFragmentToTaskDetailFragment(
        val id: String
    ) : NavDirections {
        /**
         * The bundle key "id" must match the argument name the task detail destination reads, or
         * that screen will not find the id.
         */
        override fun getArguments() = Bundle().apply {
            putString("id", this@ActionTodayCallbackFragmentToTaskDetailFragment.id)
        }

        override fun getActionId() = R.id.action_todayCallbackFragment_to_taskDetailFragment

    }

    companion object {
        fun actionTodayCallbackFragmentToTaskDetailFragment(id: String): NavDirections =
            ActionTodayCallbackFragmentToTaskDetailFragment(id)

    }
}
