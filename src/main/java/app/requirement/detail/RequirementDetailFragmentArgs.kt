/*
 * Rebuilds the requirement-detail screen's single id argument from a navigation Bundle, requiring
 * the key to be present and its value to be non-null.
 */
package app.requirement.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequirementDetailFragmentArgs(
    val id: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequirementDetailFragmentArgs {
                bundle.classLoader = RequirementDetailFragmentArgs::class.java.classLoader
                val __id : String?
                if(bundle.containsKey("id")) {
                    __id = bundle.getString("id")
                    // Unlike the add-requirement arguments, a present key holding null is rejected
                    // here, because id is a non-null String.
                    if(__id == null) {
                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                }
            return RequirementDetailFragmentArgs(__id )
        }
    }
}
