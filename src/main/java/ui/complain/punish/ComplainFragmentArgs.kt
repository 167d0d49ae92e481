/*
 * Turns a navigation Bundle into housekeeperId and month, both required non-null strings.
 * fromBundle throws IllegalArgumentException when either key is missing or holds null.
 */
package ui.complain.punish

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComplainFragmentArgs(val housekeeperId: String, val month: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplainFragmentArgs {
            bundle.classLoader = ComplainFragmentArgs::class.java.classLoader
            val __housekeeperId : String
            // Keys are checked in order, so when both are absent the housekeeperId error is the
            // one thrown. A key present with null gets the non-null message instead of the missing
            // one.
            if (bundle.containsKey("housekeeperId")) {
                __housekeeperId = bundle.getString("housekeeperId") ?:
                        throw IllegalArgumentException("Argument \"housekeeperId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"housekeeperId\" is missing and does not have an android:defaultValue")
            }
            val __month : String
            if (bundle.containsKey("month")) {
                __month = bundle.getString("month") ?:
                        throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }
            return ComplainFragmentArgs(__housekeeperId, __month)
        }
    }
}
