/*
 * Rebuilds the edit-event screen's arguments from a navigation Bundle. The argument is required as
 * a key but nullable as a value.
 */
package app.main.core.ui.task.event.edit

import android.os.Bundle
import androidx.navigation.NavArgs

class EditEventFragmentArgs private constructor(
        val eventId: String?

) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventFragmentArgs {
            // Makes the bundle unparcel its values with this class's loader before anything is
            // read from it.
            bundle.classLoader = EditEventFragmentArgs::class.java.classLoader

            val __eventId : String?

            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return EditEventFragmentArgs(__eventId)
        }
    }

    /**
     * Equality and hashCode depend only on eventId, so two argument objects with the same id, or
     * both null, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as EditEventFragmentArgs

        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        return eventId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EditEventFragmentArgs(eventId=$eventId)"
    }
}
