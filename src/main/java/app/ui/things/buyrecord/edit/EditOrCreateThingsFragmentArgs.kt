/*
 * Reads the thingsId navigation argument back out of a Bundle for the edit-or-create screen.
 */
package app.ui.things.buyrecord.edit

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditOrCreateThingsFragmentArgs(

    /**
     * 物资Id
     */
    val thingsId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrCreateThingsFragmentArgs {
            // Set before reading so the bundle can unparcel its contents with this app's classes.
            bundle.classLoader = EditOrCreateThingsFragmentArgs::class.java.classLoader
            val __thingsId: String?
            if (bundle.containsKey("thingsId")) {
                __thingsId = bundle.getString("thingsId")
            } else {
                throw IllegalArgumentException("Required argument \"thingsId\" is missing and does not have an android:defaultValue")
            }
            return EditOrCreateThingsFragmentArgs(__thingsId)
        }
    }
}
