/*
 * Holds the customerId navigation argument and rebuilds it from a Bundle. fromBundle needs the
 * "customerId" key with a non-null String value, and throws IllegalArgumentException when the key
 * is missing or its value is null.
 */
package app.customer.tag

import android.os.Bundle

import androidx.navigation.NavArgs

data class CustomerTagFragmentArgs(
    val customerId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerTagFragmentArgs {
            bundle.classLoader = CustomerTagFragmentArgs::class.java.classLoader
            val __customerId : String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            return CustomerTagFragmentArgs(__customerId)
        }
    }
}
