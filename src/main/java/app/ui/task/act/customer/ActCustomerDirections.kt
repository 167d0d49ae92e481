/*
 * Builds NavDirections for the two actions leaving the ActCustomer fragment: callers use the
 * ActionFactory companion, which returns private data classes pairing an action id with a Bundle
 * of string arguments, and the outer class cannot be constructed.
 */
package app.ui.task.act.customer

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class ActCustomerDirections private constructor() {
    private data class ActionActCustomerFragmentToRequirementFragment(
        val name: String?, val phone: String?, val customerId: String?,
        val address: String?, val city: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_actCustomerFragment_to_requirementFragment

        /**
         * Every key is put even when its value is null, so the destination finds the key holding a
         * null string and must handle that case.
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

    companion object ActionFactory {
        fun toRequirementAction(
            name: String?, phone: String?, customerId: String?,
            address: String?, city: String?,
        ): NavDirections =
            ActionActCustomerFragmentToRequirementFragment(name, phone, customerId, address, city)

        /**
         * Unlike the requirement action, this one takes a non-null customerId, so its bundle never
         * holds a null for that key.
         */
        fun toCustomerTagAction(customerId: String): NavDirections =
            ActionActCustomerFragmentToCustomerTagFragment(customerId)
    }

    private data class ActionActCustomerFragmentToCustomerTagFragment(val customerId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_actCustomerFragment_to_customerTagFragment

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("customerId", customerId)
            }
        }

    }
}
