/*
 * Carries the two navigation arguments of the things apply screen and rebuilds them from a Bundle.
 * fromBundle reads menu_type and then menu_name. Each must be present and non-null, or it throws
 * IllegalArgumentException, so a caller must put both keys into the bundle before navigating.
 */
package app.task.things.apply

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThingsApplyFragmentArgs(
    @Suppress("unused")
    val menuType : String,
    @Suppress("unused")
    val menuName : String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThingsApplyFragmentArgs {
            bundle.classLoader = ThingsApplyFragmentArgs::class.java.classLoader
            val __menuType : String?
            if (bundle.containsKey("menu_type")) {
                __menuType = bundle.getString("menu_type")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases produce different messages.
                if (__menuType == null) {
                    throw IllegalArgumentException("Argument \"menu_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu_type\" is missing and does not have an android:defaultValue")
            }
            val __menuName : String?
            if (bundle.containsKey("menu_name")) {
                __menuName = bundle.getString("menu_name")
                if (__menuName == null) {
                    throw IllegalArgumentException("Argument \"menu_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu_name\" is missing and does not have an android:defaultValue")
            }
            return ThingsApplyFragmentArgs(__menuType, __menuName)
        }
    }
}
