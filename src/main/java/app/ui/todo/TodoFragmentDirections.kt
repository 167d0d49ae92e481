/*
 * Builds the navigation action from the to-do screen to the follow screen, carrying the
 * appointment id as a Bundle argument.
 */
package app.ui.todo

import android.os.Bundle

import androidx.navigation.NavDirections

import cn.velteto.housekeeper.R

class TodoFragmentDirections private constructor() {
    private data class ActionTodoNewFragmentToFollowFragment(val appointmentId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_todoNewFragment_to_followFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the one FollowFragmentArgs.fromBundle reads, or that call
            // throws.
            result.putString("appointmentId", this.appointmentId)
            return result
        }
    }

    companion object {
        fun actionToFollowFragment(appointmentId: String): NavDirections =
                ActionTodoNewFragmentToFollowFragment(appointmentId)
    }
}
