/*
 * Builds the navigation action from the order list screen to the task detail screen.
 * actionToTaskDetail wraps an id in a NavDirections. The NavController reads the action id and
 * argument bundle from it.
 */
package app.statistics.order

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class OrderListFragmentDirections private constructor() {
  data class ActionOrderListFragmentToTaskDetailFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderListFragment_to_taskDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The detail screen reads the id back under this same "id" key, so the two must match.
      result.putString("id", this.id)
      return result
    }
  }

  companion object {
    fun actionToTaskDetail(id: String): NavDirections = ActionOrderListFragmentToTaskDetailFragment(id)
  }
}
