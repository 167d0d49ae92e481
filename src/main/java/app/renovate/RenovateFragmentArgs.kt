/*
 * Holds the three string arguments of the renovate screen and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in order and throws IllegalArgumentException as soon as one
 * is absent or holds null, so the sender must put all three as non-null strings.
 */
package app.renovate

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenovateFragmentArgs(
        val appointmentId: String,
        val stageName: String,
        val actionName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : RenovateFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this app's classes.
            bundle.classLoader = RenovateFragmentArgs::class.java.classLoader
            val __appointmentId : String?
            if (bundle.containsKey("appointmentId")) {
                __appointmentId = bundle.getString("appointmentId")
                if (__appointmentId == null) {
                    throw IllegalArgumentException("Argument \"appointmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
            val __stageName : String?
            if (bundle.containsKey("stageName")) {
                __stageName = bundle.getString("stageName")
                if (__stageName == null) {
                    throw IllegalArgumentException("Argument \"stageName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stageName\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding appointmentId "a" and stageName "s" but no actionName
            // passes the first two checks and then throws here.
            val __actionName : String?
            if (bundle.containsKey("actionName")) {
                __actionName = bundle.getString("actionName")
                if (__actionName == null) {
                    throw IllegalArgumentException("Argument \"actionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionName\" is missing and does not have an android:defaultValue")
            }
            return RenovateFragmentArgs(
                __appointmentId,
                __stageName,
                __actionName
            )
        }
    }
}
