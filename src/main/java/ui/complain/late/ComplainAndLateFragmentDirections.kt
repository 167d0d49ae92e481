/*
 * Builds the navigation action from this screen to the task detail screen, carrying the task id as
 * a string argument.
 */
package ui.complain.late

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class ComplainAndLateFragmentDirections private constructor() {
    private data class ComplainAndLateFragmentToTaskDetailFragment(val id: String) : NavDirections {
        override fun getActionId(): Int = R.id.complainAndLateFragment_to_taskDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Puts the id under the key "id"; a fresh bundle is built on each call.
            result.putString("id", this.id)
            return result
        }
    }

    companion object {
        fun toTaskDetail(id: String): NavDirections = ComplainAndLateFragmentToTaskDetailFragment(id)
    }
}
