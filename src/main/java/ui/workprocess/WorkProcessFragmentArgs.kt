/*
 * Reads the required serviceDetailId string argument from a Bundle for the work process screen.
 */
package ui.workprocess

import android.os.Bundle

import androidx.navigation.NavArgs

data class WorkProcessFragmentArgs(
	val serviceDetailId: String
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): WorkProcessFragmentArgs {
			bundle.setClassLoader(WorkProcessFragmentArgs::class.java.classLoader)
			val __serviceDetailId : String?
			if (bundle.containsKey("serviceDetailId")) {
				__serviceDetailId = bundle.getString("serviceDetailId")
				// Both a missing key and a stored null throw IllegalArgumentException, so the
				// constructed args always hold a non-null id.
				if (__serviceDetailId == null) {
					throw IllegalArgumentException("Argument \"serviceDetailId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"serviceDetailId\" is missing and does not have an android:defaultValue")
			}
			return WorkProcessFragmentArgs(__serviceDetailId)
		}
	}
}
