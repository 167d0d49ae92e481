/*
 * Rebuilds the map screen's one navigation argument from a Bundle: a required, non-null string
 * array stored under "workerName". It fails fast instead of falling back to a default.
 */
package app.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
        val workerName: Array<String>,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // The bundle's class loader is set to this class's own loader before any value is
            // read.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader

            // A missing key and a key that holds null each raise IllegalArgumentException with a
            // different message, so callers can tell the two cases apart.
            val __workerName: Array<String> =
                    if (bundle.containsKey("workerName")) {
                        val workerName = bundle.getStringArray("workerName")
                        if (workerName != null) {
                            workerName
                        } else {
                            throw IllegalArgumentException("Argument \"workerName\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"workerName\" is missing and does not have an android:defaultValue")
                    }

            return MapFragmentArgs(__workerName)
        }

    }

}
