/*
 * Builds NavDirections for the three actions leaving the my-customers fragment: to the customer
 * process, requirement and customer tag destinations. Callers go through the
 * MyCustomerActionFactory companion; each returned private data class pairs an action id with a
 * Bundle of string arguments, and the outer class cannot be instantiated. Being data classes, two
 * directions built with equal arguments compare equal.
 */
package app.ui.task.act.mine

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class MyCustomerActions private constructor() {
    private data class ActionMyCustomersFragmentToCustomerProcessFragment(
        val activityCustomerId: String?, val activityId: String?,
        val customerId: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myCustomersFragment_to_customerProcessFragment

        /**
         * Null ids are still stored under their keys, so the receiving side sees the key and must
         * cope with a null value.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("activityCustomerId", activityCustomerId)
                putString("activityId", activityId)
                putString("customerId", customerId)
            }
        }
    }

    private data class ActionMyCustomersFragmentToRequirementFragment(
        val name: String?, val phone: String?, val customerId: String?,
        val address: String?, val city: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myCustomersFragment_to_requirementFragment

        /**
         * Same five keys as the requirement action in ActCustomerDirections, differing only in
         * this fragment's action id.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("name", name)
                putString("phone", phone)
                putString("customerId", customerId)
                putString("address", address)
                putString("city", city)
            }
        }
    }

    companion object MyCustomerActionFactory {
        fun toRequirementAction(
            name: String?, phone: String?,
            customerId: String?, address: String?, city: String?,
        ): NavDirections =
            ActionMyCustomersFragmentToRequirementFragment(name, phone, customerId, address, city)

        fun toCustomerProcessAction(
            activityCustomerId: String?, activityId: String?,
            customerId: String?,
        ): NavDirections =
            ActionMyCustomersFragmentToCustomerProcessFragment(activityCustomerId, activityId, customerId)

        /**
         * Only this action requires a non-null customerId.
         */
        fun toCustomerTagAction(customerId: String): NavDirections =
            ActionMyCustomersFragmentToCustomerTagFragment(customerId)
    }

    private data class ActionMyCustomersFragmentToCustomerTagFragment(val customerId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_myCustomersFragment_to_customerTagFragment

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("customerId", customerId)
            }
        }
    }
}
