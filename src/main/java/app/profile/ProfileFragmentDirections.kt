/*
 * Builds the navigation actions that leave the profile screen. Each companion factory returns a
 * NavDirections that pairs a fixed action id with a Bundle of named arguments. The navigation
 * controller reads both when it performs the action.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

/**
 * The constructor is private, so callers use only the nested classes and the companion factories,
 * never an instance of this class.
 */
class ProfileFragmentDirections private constructor() {
    data class ActionProfileFragmentToComplainFragment(
            val housekeeperId: String,
            val month: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_profileFragment_to_complainFragment

        /**
         * Each call builds a fresh Bundle, so changing one returned bundle does not affect later
         * navigations.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("month", this.month)
            return result
        }
    }

    data class ActionProfileFragmentToLateFragment(
            val housekeeperId: String,
            val month: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_profileFragment_to_lateFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("month", this.month)
            return result
        }
    }

    /**
     * Unlike the other two actions, this one carries a boolean, canShowDetail, alongside its
     * string arguments.
     */
    data class ActionProfileFragmentToOrderListFragment(
            val date: String,
            val housekeeperId: String,
            val housekeeperName: String,
            val canShowDetail: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_profileFragment_to_orderListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("date", this.date)
            result.putString("housekeeperId", this.housekeeperId)
            result.putString("housekeeperName", this.housekeeperName)
            result.putBoolean("canShowDetail", this.canShowDetail)
            return result
        }

    }

    companion object {
        /**
         * The complain and late factories take the same two arguments and differ only in the
         * action id they produce.
         */
        fun actionProfileToComplain(housekeeperId: String, month: String): NavDirections {
            return ActionProfileFragmentToComplainFragment(housekeeperId, month)
        }

        fun actionProfileToLate(housekeeperId: String, month: String): NavDirections {
            return ActionProfileFragmentToLateFragment(housekeeperId, month)
        }

        /**
         * canShowDetail defaults to false, so a call that omits it puts false in the bundle.
         */
        fun actionProfileToOrderList(
                date: String,
                housekeeperId: String,
                housekeeperName: String,
                canShowDetail: Boolean = false
        ): NavDirections {
            return ActionProfileFragmentToOrderListFragment(date, housekeeperId, housekeeperName,
                    canShowDetail)
        }
    }
}
