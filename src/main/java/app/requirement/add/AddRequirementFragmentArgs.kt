/*
 * Rebuilds the five add-requirement screen arguments from a navigation Bundle. Each key must be
 * present in the bundle, but its value may be null, so every field is a nullable String.
 */
package app.requirement.add

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument holder for the add-requirement screen. A null field means the key was present with a
 * null value; a missing key never reaches the constructor, because fromBundle throws first.
 */
data class AddRequirementFragmentArgs(
    val customerName: String?,
    val customerPhone: String?,
    val customerId: String?,
    val address: String?,
    val city: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRequirementFragmentArgs {
                // Sets the bundle's class loader to this class's loader before any value is read
                // from the bundle.
                bundle.classLoader = AddRequirementFragmentArgs::class.java.classLoader
                // Each argument is checked the same way. containsKey decides between reading the
                // value and throwing, so a present key with a null value yields null rather than
                // an error.
                val __customerName : String?
                if(bundle.containsKey("customerName")) {
                    __customerName = bundle.getString("customerName")
                } else {
                    throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
                }
                val __customerPhone : String?
                if(bundle.containsKey("customerPhone")) {
                    __customerPhone = bundle.getString("customerPhone")
                } else {
                    throw IllegalArgumentException("Required argument \"customerPhone\" is missing and does not have an android:defaultValue")
                }
                val __customerId : String?
                if(bundle.containsKey("customerId")) {
                    __customerId = bundle.getString("customerId")
                } else {
                    throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
                }
                val __address : String?
                if(bundle.containsKey("address")) {
                    __address = bundle.getString("address")
                } else {
                    throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
                }
                val __city : String?
                if(bundle.containsKey("city")) {
                    __city = bundle.getString("city")
                } else {
                    throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
                }
            // Only reached when all five keys were found, so a bundle missing, say, "city" fails
            // even if the other four are set.
            return AddRequirementFragmentArgs(__customerName, __customerPhone, __customerId, __address, __city )
        }
    }
}
