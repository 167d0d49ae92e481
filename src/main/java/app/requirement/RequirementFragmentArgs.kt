/*
 * Rebuilds the requirement screen's five string arguments from a navigation bundle. Each call to
 * fromBundle creates a fresh RequirementFragmentArgsFactory. Its parse reads the keys name, phone,
 * customerId, address and city, in that order, into RequirementFragmentArgs.
 */
package app.requirement

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field is nullable: the bundle must contain each key, but the value stored under a key may
 * be null.
 */
data class RequirementFragmentArgs(
    val name: String?,
    val phone: String?,
    val customerId: String?,
    val address: String?,
    val city: String?,
) : NavArgs {

    companion object {
        /**
         * Constructs a new [RequirementFragmentArgs] from a [Bundle], after ensuring it features all required arguments, of valid types.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequirementFragmentArgs {
          val factory = RequirementFragmentArgsFactory()
          return factory.parse(bundle)
        }
    }

    class RequirementFragmentArgsFactory {
        fun parse(bundle: Bundle): RequirementFragmentArgs {
            // The class loader is set first so the bundle can be unparceled with this app's
            // classes before any value is read.
            bundle.classLoader = RequirementFragmentArgs::class.java.classLoader
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __customerId : String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __address : String?
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address")
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val __city : String?
            if (bundle.containsKey("city")) {
                __city = bundle.getString("city")
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            return RequirementFragmentArgs(__name, __phone, __customerId, __address, __city)
        }
    }
}
