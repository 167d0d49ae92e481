/*
 * Carries two navigation arguments, both required non-null strings, and rebuilds them from a
 * Bundle. fromBundle reads housekeeperId and then month. It throws IllegalArgumentException if
 * either key is absent or holds null.
 */
package app.late

import android.os.Bundle
import androidx.navigation.NavArgs

data class LateFragmentArgs(
    val housekeeperId: String,
    val month: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LateFragmentArgs {
            // Sets the loader so the bundle unparcels its values with this class's loader before
            // any key is read.
            bundle.setClassLoader(LateFragmentArgs::class.java.classLoader)
            val __housekeeperId : String?
            if (bundle.containsKey("housekeeperId")) {
                // A key present with a null value fails with its own message, apart from a missing
                // key, so the error says which case occurred.
                __housekeeperId = bundle.getString("housekeeperId")
                if (__housekeeperId == null) {
                    throw IllegalArgumentException("Argument \"housekeeperId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"housekeeperId\" is missing and does not have an android:defaultValue")
            }
            val __month : String?
            if (bundle.containsKey("month")) {
                __month = bundle.getString("month")
                if (__month == null) {
                    throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }
            return LateFragmentArgs(__housekeeperId, __month)
        }
    }
}
