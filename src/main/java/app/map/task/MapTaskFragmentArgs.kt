/*
 * Reads the map task screen's two required string arguments, taskId and then location, from a
 * navigation Bundle and packs them into an args object. Each key is checked the same way: a
 * missing key and an explicit null both throw, with different messages.
 */
package app.map.task

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapTaskFragmentArgs(
        val taskId: String,
        val location: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MapTaskFragmentArgs {

            bundle.classLoader = MapTaskFragmentArgs::class.java.classLoader

            // Declared without a value and assigned in one branch only. Every other branch throws,
            // so the value is definitely set when it is used at the end.
            val __taskId: String
            if (bundle.containsKey("taskId")) {
                val taskId = bundle.getString("taskId")
                if (taskId != null) {
                    __taskId = taskId
                } else {
                    throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }

            // taskId is checked first, so a bundle that lacks both keys reports the missing
            // taskId.
            val __location: String
            if (bundle.containsKey("location")) {
                val location = bundle.getString("location")
                if (location != null) {
                    __location = location
                } else {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }

            return MapTaskFragmentArgs(__taskId, __location)
        }

    }

}
