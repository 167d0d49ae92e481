/*
 * Reads the month, housekeeperId and housekeeperName navigation arguments out of a Bundle into one
 * value object. All three are required strings. A missing key or a null value makes fromBundle
 * throw IllegalArgumentException, so a caller gets either a complete object or an exception.
 */
package ui.complain.late

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComplainAndLateFragmentArgs(
    val month: String,
    val housekeeperId: String,
    val housekeeperName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplainAndLateFragmentArgs {
            // Set before any read, so values in the bundle are unparceled with this class's
            // loader.
            bundle.classLoader = ComplainAndLateFragmentArgs::class.java.classLoader
            val __month: String
            // A missing key and a key present with null get different messages. For example, a
            // bundle with month mapped to null fails here with the non-null message, while a
            // bundle with no month key fails with the missing message.
            if (bundle.containsKey("month")) {
                __month = bundle.getString("month") ?: throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }
            val __housekeeperId: String
            if (bundle.containsKey("housekeeperId")) {
                __housekeeperId = bundle.getString("housekeeperId") ?: throw IllegalArgumentException("Argument \"housekeeperId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"housekeeperId\" is missing and does not have an android:defaultValue")
            }
            val __housekeeperName: String
            if (bundle.containsKey("housekeeperName")) {
                __housekeeperName = bundle.getString("housekeeperName") ?: throw IllegalArgumentException("Argument \"housekeeperName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"housekeeperName\" is missing and does not have an android:defaultValue")
            }
            return ComplainAndLateFragmentArgs(__month, __housekeeperId, __housekeeperName)
        }
    }
}
