/*
 * Builds the navigation action from the task detail screen to the customer tag screen, putting the
 * given customer id into a Bundle under the key customerId.
 */
package app.taskdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

/**
 * Cannot be instantiated, so callers use the companion factory.
 */
class TaskDetailFragmentDirections private constructor() {
  private data class ActionTaskDetailFragmentToCustomerTagFragment(
    val customerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_customerTagFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("customerId", customerId)
      return result
    }
  }

  companion object {
    fun actionToCustomerTag(customerId: String): NavDirections =
        ActionTaskDetailFragmentToCustomerTagFragment(customerId)
  }
}
