/*
 * Holds the out-record id passed to the edit screen; fromBundle rejects a bundle lacking "outId"
 * but accepts the key mapped to null.
 */
package outrecord.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditOutRecordFragmentArgs(val outId: String?) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOutRecordFragmentArgs {
            // The class loader is set on the bundle before any value in it is read.
            bundle.classLoader = EditOutRecordFragmentArgs::class.java.classLoader
            val outId = if (bundle.containsKey("outId")) {
                bundle.getString("outId")
            } else {
                // Only a missing key fails here; a key present with a null value yields outId =
                // null.
                throw IllegalArgumentException("Required argument \"outId\" is missing and does not have an android:defaultValue")
            }
            return EditOutRecordFragmentArgs(outId)
        }
    }
}
