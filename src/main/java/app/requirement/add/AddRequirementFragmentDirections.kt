/*
 * Provides the single navigation action from the add-requirement screen to the problems screen;
 * the action carries no arguments.
 */
package app.requirement.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class AddRequirementFragmentDirections private constructor() {
    companion object {
        fun actionToProblemsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addRequirementFragment_to_problemsFragment)
    }
}
