/*
 * Reads three navigation arguments from a Bundle into one value object. Each key has to be
 * present, but the value stored under it may be null.
 */
package app.customer.process.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class CustomerProcessFragmentArgs(
	val activityCustomerId: String?,
	val activityId: String?,
	val customerId: String?
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CustomerProcessFragmentArgs {
			// The class loader is set on the bundle before any value is read from it.
			bundle.classLoader = CustomerProcessFragmentArgs::class.java.classLoader
			val __activityCustomerId : String?
			if (bundle.containsKey("activityCustomerId")) {
				__activityCustomerId = bundle.getString("activityCustomerId")
			} else {
				throw IllegalArgumentException("Required argument \"activityCustomerId\" is missing and does not have an android:defaultValue")
			}
			val __activityId : String?
			if (bundle.containsKey("activityId")) {
				__activityId = bundle.getString("activityId")
			} else {
				throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
			}
			val __customerId : String?
			if (bundle.containsKey("customerId")) {
				__customerId = bundle.getString("customerId")
			} else {
				throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
			}
			// The values are passed in constructor order. All three are String?, so a swap would
			// not be caught by type.
			return CustomerProcessFragmentArgs(__activityCustomerId, __activityId, __customerId)
		}
	}
}
