/*
 * Builds the two navigation requests that leave the requirement screen. One goes to a
 * requirement's details and carries its id; the other goes to the add-requirement screen and
 * carries five nullable customer fields. Callers go through the shared actions instance, and the
 * navigation library reads each request's action id and argument bundle. The equals and hashCode
 * pairs compare requests by their arguments.
 */
package app.requirement

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

object RequirementFragmentDirections {

    val actions: Actions = Actions()

    /**
     * id is non-null, so the bundle always holds a string under "id" and hashCode can call
     * id.hashCode() directly.
     */
    class ActionToRequirementDetail(val id: String) : NavDirections {
        override fun getActionId(): Int =
            R.id.requirementFragment_to_requirementDetailFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToRequirementDetail

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "RequirementFragmentToRequirementDetailFragment(id=$id)"
        }
    }

    class ActionToAddRequirement(
        val customerName: String?,
        val customerPhone: String?,
        val customerId: String?,
        val address: String?,
        val city: String?,
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.requirementFragment_to_addRequirementFragment
        /**
         * Each field is written under its own key even when it is null. The destination therefore
         * finds all five keys present, with null values wherever nothing was passed.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("customerName", this.customerName)
                result.putString("customerPhone", this.customerPhone)
                result.putString("customerId", this.customerId)
                result.putString("address", this.address)
                result.putString("city", this.city)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToAddRequirement

            if (customerName != other.customerName) return false
            if (customerPhone != other.customerPhone) return false
            if (customerId != other.customerId) return false
            if (address != other.address) return false
            if (city != other.city) return false

            return true
        }

        /**
         * Folds the five fields with the multiplier 31 and counts a null field as 0. For example,
         * if customerName hashes to 1 and the rest are null, the result is 1 times 31 to the
         * fourth, which is 923521; if all fields are null, the result is 0. Requests that are
         * equal compare alike on all five fields, so they hash alike.
         */
        override fun hashCode(): Int {
            var result = customerName?.hashCode() ?: 0
            result = 31 * result + (customerPhone?.hashCode() ?: 0)
            result = 31 * result + (customerId?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RequirementFragmentToAddRequirementFragment(customerName=$customerName, customerPhone=$customerPhone, customerId=$customerId, address=$address, city=$city)"
        }
    }

    /**
     * The internal constructor means only code in this module can create Actions; other code uses
     * the shared actions field.
     */
    class Actions internal constructor() {
        fun toRequirementDetail(id: String): NavDirections = ActionToRequirementDetail(id)

        /**
         * Action for navigating from RequirementFragment to AddRequirementFragment.
         */
        fun toAddRequirement(
            customerName: String?,
            customerPhone: String?,
            customerId: String?,
            address: String?,
            city: String?,
        ): NavDirections =
          ActionToAddRequirement(customerName, customerPhone, customerId, address, city)
    }
}
