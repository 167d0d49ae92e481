/*
 * Builds the navigation action from the order detail screen to the task detail screen;
 * toTaskDetail wraps the id, and getArguments puts it in a new Bundle under the key "id" on each
 * call.
 */
package app.order.manager.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class OrderDetailFragmentDirections private constructor() {
    private data class ActionOrderDetailFragmentToTaskDetailFragment(val id: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderDetailFragment_to_taskDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }
    }

    companion object {
        fun toTaskDetail(id: String): NavDirections =
            ActionOrderDetailFragmentToTaskDetailFragment(id)
    }
}
