/*
 * Reads the follow screen's required appointmentId argument out of a navigation Bundle.
 */
package app.ui.todo.follow

import android.os.Bundle

import androidx.navigation.NavArgs

data class FollowFragmentArgs(
        val appointmentId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowFragmentArgs {
            // Gives the Bundle this class's loader before anything is read from it.
            bundle.classLoader = FollowFragmentArgs::class.java.classLoader
            val __appointmentId : String?
            if (bundle.containsKey("appointmentId")) {
                __appointmentId = bundle.getString("appointmentId")
                if (__appointmentId == null) {
                    throw IllegalArgumentException("Argument \"appointmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
            return FollowFragmentArgs(__appointmentId)
        }
    }
}
