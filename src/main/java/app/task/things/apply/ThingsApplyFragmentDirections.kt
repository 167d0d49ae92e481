/*
 * Gives the argument-free navigation action that opens the add screen from the things apply
 * screen.
 */
package app.task.things.apply

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class ThingsApplyFragmentDirections {
    companion object {
        fun toAddThingsApply(): NavDirections = ActionOnlyNavDirections(R.id.action_thingsApplyFragment_to_addThingsApplyFragment)
    }
}
