/*
 * Builds the navigation action from the complaint management screen to task detail, carrying one
 * task id string.
 */
package ui.complain.manage

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class ComplainManageFragmentDirections private constructor() {
    private data class ComplainManageFragmentToTaskDetailFragment(val id: String) : NavDirections {
        override fun getActionId(): Int = R.id.complainManageFragment_to_taskDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The id goes under the key "id" in a new bundle each time getArguments is called.
            result.putString("id", this.id)
            return result
        }
    }

    companion object {
        fun toTaskDetail(id: String): NavDirections = ComplainManageFragmentToTaskDetailFragment(id)
    }
}
